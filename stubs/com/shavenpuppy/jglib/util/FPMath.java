/* Plain stand-in for the game engine's class of this name. */
package com.shavenpuppy.jglib.util;

/**
 * Fixed point angles, where a whole turn is 65536
 */
public class FPMath {

	/**
	 * @param radians An angle in radians
	 * @return the same angle as a fraction of a turn of 65536, from 0 to 65535
	 */
	public static int fpYaklyDegrees(double radians) {
		return (int) Math.round(radians * 32768.0 / Math.PI) & 0xFFFF;
	}
}
