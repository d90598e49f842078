/* Plain stand-in for the game engine's class of this name. */
package com.shavenpuppy.jglib.vector;

/**
 * A point of three ints
 */
public class Vector3i {

	/** The coordinates */
	public int x, y, z;

	/**
	 * @return x
	 */
	public int getX() {
		return x;
	}

	/**
	 * @return y
	 */
	public int getY() {
		return y;
	}
}
