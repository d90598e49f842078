/* Plain stand-in for the game engine's class of this name: draws no text. */
package net.puppygames.applet.effects;

import com.shavenpuppy.jglib.opengl.GLFont;
import com.shavenpuppy.jglib.openal.ALBuffer;

import net.puppygames.applet.Game;
import net.puppygames.applet.Screen;

import org.lwjgl.util.ReadableColor;

/**
 * Words that float up the screen, with a sound
 */
public class LabelEffect extends Effect {

	/*- The sound played when spawned */
	private ALBuffer sound;

	/**
	 * CONSTRUCTOR
	 * @param font The font
	 * @param text The words
	 * @param top The colour at the top
	 * @param bottom The colour at the bottom
	 * @param duration How many ticks it lasts
	 * @param fade How many ticks it takes to fade
	 */
	public LabelEffect(GLFont font, String text, ReadableColor top, ReadableColor bottom, int duration, int fade) {
		super(duration);
	}

	/**
	 * @param dx
	 * @param dy
	 */
	public void setVelocity(float dx, float dy) {
	}

	/**
	 * @param ddx
	 * @param ddy
	 */
	public void setAcceleration(float ddx, float ddy) {
	}

	/**
	 * @param x
	 * @param y
	 */
	public void setLocation(float x, float y) {
	}

	/**
	 * @param visible Whether it is drawn
	 */
	public void setVisible(boolean visible) {
	}

	/**
	 * @param sound The sound played when spawned
	 */
	public void setSound(ALBuffer sound) {
		this.sound = sound;
	}

	/**
	 * @see net.puppygames.applet.effects.Effect#spawn(net.puppygames.applet.Screen)
	 */
	public void spawn(Screen screen) {
		super.spawn(screen);
		if (sound != null) {
			Game.allocateSound(sound);
		}
	}
}
