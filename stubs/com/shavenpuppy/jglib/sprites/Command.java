/* Plain stand-in for the game engine's class of this name. */
package com.shavenpuppy.jglib.sprites;

import com.shavenpuppy.jglib.Resource;

/**
 * One step of a sprite's behaviour
 */
public abstract class Command extends Resource {

	private static final long serialVersionUID = 1L;

	/**
	 * Run the command
	 * @param target What it runs on
	 * @param ticks The ticks so far
	 * @return true to run the next command straight away
	 */
	public abstract boolean execute(Animated target, int ticks);
}
