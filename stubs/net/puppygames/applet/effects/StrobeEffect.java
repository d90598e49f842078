/* Plain stand-in for the game engine's class of this name: draws no flash. */
package net.puppygames.applet.effects;

import org.lwjgl.util.ReadableColor;

/**
 * The screen flashing a colour
 */
public class StrobeEffect extends Effect {

	/**
	 * CONSTRUCTOR
	 * @param colour The colour
	 * @param duration How many ticks it lasts
	 */
	public StrobeEffect(ReadableColor colour, int duration) {
		super(duration);
	}
}
