/* Plain stand-in for the game engine's class of this name. */
package net.puppygames.applet.effects;

import net.puppygames.applet.Screen;

/**
 * Makes emitters
 */
public class EmitterFeature {

	/*- How many ticks its emitters last */
	private final int duration;

	/**
	 * CONSTRUCTOR
	 * @param duration How many ticks its emitters last
	 */
	public EmitterFeature(int duration) {
		this.duration = duration;
	}

	/**
	 * @param screen The screen
	 * @return a new emitter, spawned on the screen
	 */
	public Emitter spawn(Screen screen) {
		Emitter emitter = new Emitter(duration);
		emitter.spawn(screen);
		return emitter;
	}
}
