/* Plain stand-in for the game engine's class of this name. */
package net.puppygames.applet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.lwjgl.input.Keyboard;

/**
 * Keys bound to names, such as "shoot.binding"
 */
public class Binding {

	/*- Key names by binding name */
	private static final Properties KEYS = new Properties();

	/*- Which keys are held, by key code */
	private static final boolean[] DOWN = new boolean[Keyboard.KEYBOARD_SIZE];

	/**
	 * Read bindings from a settings file of lines such as "shoot.binding=SPACE"
	 * @param in The settings
	 * @throws IOException if they cannot be read
	 */
	public static void load(InputStream in) throws IOException {
		KEYS.load(in);
	}

	/**
	 * A key has gone down or up
	 * @param key The key code
	 * @param down Whether it is held now
	 */
	public static void keyEvent(int key, boolean down) {
		DOWN[key] = down;
	}

	/**
	 * @param binding The binding's name
	 * @return true if the key bound to that name is held
	 */
	public static boolean isBindingDown(String binding) {
		String key = KEYS.getProperty(binding);
		return key != null && DOWN[Keyboard.getKeyIndex(key)];
	}
}
