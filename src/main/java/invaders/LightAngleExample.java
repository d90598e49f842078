package invaders;

import com.shavenpuppy.jglib.sprites.Sprite;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Example: a LightAngleCommand loaded from XML turns sprites towards the player, as the engine
 * runs it. Prints each sprite's angle as it turns.
 */
public class LightAngleExample {

	/**
	 * Start the game, then turn a sprite above the player, and one whose turn crosses angle 0
	 * @param args Unused
	 * @throws Exception if the game cannot start
	 */
	public static void main(String[] args) throws Exception {
		Invaders.start();
		System.out.println("player at " + GameScreen.getPlayer().getX() + ", " + GameScreen.getPlayer().getY());
		turn("<command rate=\"4096\"/>", 320, 300, 0);
		turn("<command rate=\"1024\"/>", 20, 5, 65000);
		Invaders.endGame();
	}

	/**
	 * Load a command from XML and run it a few times on a new sprite
	 * @param xml The command's element
	 * @param x The sprite's x
	 * @param y The sprite's y
	 * @param angle The sprite's angle to start with
	 * @throws Exception if the command cannot be loaded
	 */
	private static void turn(String xml, int x, int y, int angle) throws Exception {
		Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		LightAngleCommand command = new LightAngleCommand();
		command.load(element, null);
		Sprite sprite = GameScreen.getInstance().allocateSprite(null);
		sprite.setLocation(x, y, 0);
		sprite.setAngle(angle);
		System.out.println(xml + " on a sprite at " + x + ", " + y + " starting at angle " + angle);
		for (int i = 0; i < 6; i ++) {
			command.execute(sprite, i);
			System.out.println("  angle " + sprite.getAngle() + ", next command " + sprite.getSequence());
		}
	}
}
