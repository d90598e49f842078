/* Plain stand-in for the game engine's class of this name: a named, silent sound. */
package com.shavenpuppy.jglib.openal;

/**
 * A sound effect's data, known here by its name alone
 */
public class ALBuffer {

	/*- The buffer's name */
	private final String name;

	/**
	 * CONSTRUCTOR
	 * @param name The buffer's name
	 */
	public ALBuffer(String name) {
		this.name = name;
	}

	/**
	 * @return the buffer's name
	 */
	public String toString() {
		return name;
	}
}
