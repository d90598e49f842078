package invaders;

import net.puppygames.applet.Binding;
import net.puppygames.applet.Game;

/**
 * The game: start it with {@link #main(String[])}
 */
public class Invaders extends Game {

	/*- The game in play */
	private static GameState gameState;

	/**
	 * Start the game and run it until the window is closed or the game ends
	 * @param args Unused
	 * @throws Exception if the game cannot start
	 */
	public static void main(String[] args) throws Exception {
		// start must run first: through newGame it makes the screen that getInstance returns.
		start();
		run(GameScreen.getInstance());
	}

	/**
	 * Everything before the loop: the window, the key bindings, the sounds and a new game
	 * @throws Exception if the game cannot start
	 */
	static void start() throws Exception {
		createWindow("Invaders");
		Binding.load(Invaders.class.getResourceAsStream("/bindings.properties"));
		SFX sfx = new SFX();
		sfx.create();
		sfx.register();
		newGame();
	}

	/**
	 * A new game: a new game state and game screen, with the player spawned on it
	 */
	static void newGame() {
		// New state first, then a new screen, which its constructor makes the instance.
		gameState = new GameState();
		// The player is spawned at once, so GameScreen.getPlayer finds it straight after.
		new Player().spawn(new GameScreen());
	}

	/**
	 * @return the game in play
	 */
	public static GameState getGameState() {
		return gameState;
	}

	/**
	 * The player has died
	 */
	public static void gameOver() {
		// Only prints; the tests read "Game over" from standard output.
		System.out.println("Game over");
	}

	/**
	 * End the game: the loop ends and the window closes
	 */
	public static void endGame() {
		stop();
	}
}
