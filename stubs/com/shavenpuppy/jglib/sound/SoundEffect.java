/* Plain stand-in for the game engine's class of this name: a sound that plays silently. */
package com.shavenpuppy.jglib.sound;

import com.shavenpuppy.jglib.openal.ALBuffer;

/**
 * A sound that is playing
 */
public class SoundEffect {

	/*- What is playing */
	private final ALBuffer buffer;

	/**
	 * CONSTRUCTOR
	 * @param buffer What is playing
	 */
	public SoundEffect(ALBuffer buffer) {
		this.buffer = buffer;
	}

	/**
	 * Set the volume. The stand-in is silent, so there is no volume to change.
	 * @param gain The volume, 0 to 1
	 * @param owner Who is setting it
	 */
	public void setGain(float gain, Object owner) {
	}

	/**
	 * Stop playing: the stand-in sound device writes "stop NAME" on standard output
	 */
	public void deactivate() {
		System.out.println("stop " + buffer);
	}
}
