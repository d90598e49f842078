package invaders;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the game as the program does; each test plays a new game with its output caught
 */
public abstract class GameTest {

	/*- What the game writes on standard output */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/*- The player of the new game */
	Player player;

	@BeforeClass
	public static void start() throws Exception {
		// The window, bindings and sounds are made once per class; a new game is made for each
		// test.
		Invaders.start();
	}

	@Before
	public void newGame() {
		Invaders.newGame();
		player = GameScreen.getPlayer();
		// Caught after newGame, so nothing from the spawn is in out.
		System.setOut(new PrintStream(out, true));
	}

	/** Tick the game screen as the loop does */
	static void tick(int ticks) {
		for (int i = 0; i < ticks; i ++) {
			GameScreen.getInstance().tick();
		}
	}

	/** @return how many active entities of exactly this class there are */
	static int count(Class<?> type) {
		int n = 0;
		for (Entity e : GameScreen.getInstance().getEntities()) {
			// Exact class: EnemyBullets are not counted as Bullets.
			n += e.getClass() == type && e.isActive() ? 1 : 0;
		}
		return n;
	}

	/** An enemy bullet on the player, then a tick */
	void hit() {
		EnemyBullet b = new EnemyBullet();
		b.spawn(GameScreen.getInstance());
		// Placed after spawn, on the player, so the next tick's collision pass hits it.
		b.setLocation(player.getX(), player.getY());
		tick(1);
	}
}
