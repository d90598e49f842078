/* Plain stand-in for the game engine's class of this name: draws no particles. */
package net.puppygames.applet.effects;

/**
 * Particles thrown out from a point
 */
public class Emitter extends Effect {

	/**
	 * CONSTRUCTOR
	 * @param duration How many ticks it lasts
	 */
	public Emitter(int duration) {
		super(duration);
	}

	/**
	 * @param x
	 * @param y
	 */
	public void setLocation(float x, float y) {
	}

	/**
	 * @param floor The height particles stop falling at
	 */
	public void setFloor(float floor) {
	}
}
