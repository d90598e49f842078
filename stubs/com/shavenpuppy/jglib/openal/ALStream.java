/* Plain stand-in for the game engine's class of this name: a named, silent stream. */
package com.shavenpuppy.jglib.openal;

/**
 * A streamed piece of music, known here by its name alone
 */
public class ALStream {

	/*- The stream's name */
	private final String name;

	/**
	 * CONSTRUCTOR
	 * @param name The stream's name
	 */
	public ALStream(String name) {
		this.name = name;
	}

	/**
	 * @return the stream's name
	 */
	public String toString() {
		return name;
	}
}
