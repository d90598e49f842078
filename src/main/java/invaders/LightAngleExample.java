package invaders;

import com.shavenpuppy.jglib.sprites.Sprite;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Example: LightAngleCommands loaded from XML turn sprites towards the player
 */
public class LightAngleExample {

	/**
	 * Start the game, then turn sprites above the player and across angle 0
	 */
	public static void main(String[] args) throws Exception {
		Invaders.start();
		System.out.println("player at " + GameScreen.getPlayer().getX() + ", " + GameScreen.getPlayer().getY());
		// The player straight below at 320, 19 gives 49152, three quarters of a 65536 turn. From 0
		// at rate 5000 the sprite steps 60536, 55536, 50536, then snaps.
		turn("<command rate=\"5000\"/>", 320, 300, 0);
		// Without a rate it turns at once.
		turn("<command/>", 320, 300, 0);
		// From 65000 the short way crosses 0 upwards: 488, then 486.
		turn("<command rate=\"1024\"/>", 20, 5, 65000);
		// From 500 the short way crosses 0 downwards: 65012, then 65050.
		turn("<command rate=\"1024\"/>", 20, 33, 500);
		Invaders.endGame();
	}

	/**
	 * Load a command from XML, run it five times on a new sprite at x, y and angle, and print the
	 * sprite's angles
	 */
	private static void turn(String xml, int x, int y, int angle) throws Exception {
		LightAngleCommand command = new LightAngleCommand();
		command.load(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement(), null);
		Sprite sprite = GameScreen.getInstance().allocateSprite(null);
		sprite.setLocation(x, y, 0);
		sprite.setAngle(angle);
		System.out.print(xml + " at " + x + ", " + y + " from " + angle + ":");
		for (int i = 0; i < 5; i ++) {
			// The test expects sequence 5 after the last run, at index 4.
			command.execute(sprite, i);
			System.out.print(" " + sprite.getAngle());
		}
		System.out.println(", next command " + sprite.getSequence());
	}
}
