/* Plain stand-in for the game engine's interface of this name. */
package com.shavenpuppy.jglib.sprites;

import com.shavenpuppy.jglib.vector.Vector3i;

/**
 * Something that commands can move and turn
 */
public interface Animated {

	/**
	 * @return the index of the next command to run
	 */
	int getSequence();

	/**
	 * @param sequence The index of the next command to run
	 */
	void setSequence(int sequence);

	/**
	 * @param dest Filled in and returned, or if null a new one is
	 * @return the location
	 */
	Vector3i getLocation(Vector3i dest);

	/**
	 * @return the angle, as a fraction of a turn of 65536
	 */
	int getAngle();

	/**
	 * @param angle The angle, as a fraction of a turn of 65536
	 */
	void setAngle(int angle);
}
