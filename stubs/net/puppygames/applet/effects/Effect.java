/* Plain stand-in for the game engine's class of this name. */
package net.puppygames.applet.effects;

import net.puppygames.applet.Screen;

/**
 * Something that happens on a screen for a while
 */
public abstract class Effect {

	/*- Ticks left */
	private int duration;

	/*- The screen it is on */
	private Screen screen;

	/**
	 * CONSTRUCTOR
	 * @param duration How many ticks it lasts
	 */
	protected Effect(int duration) {
		this.duration = duration;
	}

	/**
	 * Put the effect on a screen
	 * @param screen The screen
	 */
	public void spawn(Screen screen) {
		this.screen = screen;
		screen.getEffects().add(this);
	}

	/**
	 * Tick the effect: once it has lasted its time, it is removed
	 */
	public void tick() {
		if (--duration < 0) {
			remove();
		}
	}

	/**
	 * Take the effect off its screen
	 */
	public void remove() {
		screen.getEffects().remove(this);
	}
}
