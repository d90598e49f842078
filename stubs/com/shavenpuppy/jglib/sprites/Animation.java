/* Plain stand-in for the game engine's class of this name: a named, blank placeholder look. */
package com.shavenpuppy.jglib.sprites;

import java.io.Serializable;

/**
 * How a sprite looks, known here by its name alone
 */
public class Animation implements Serializable {

	private static final long serialVersionUID = 1L;

	/*- The animation's name */
	private final String name;

	/**
	 * CONSTRUCTOR
	 * @param name The animation's name
	 */
	public Animation(String name) {
		this.name = name;
	}

	/**
	 * @return the animation's name
	 */
	public String toString() {
		return name;
	}
}
