/* Plain stand-in for the game engine's class of this name. */
package net.puppygames.applet.effects;

import net.puppygames.applet.Resource;

/**
 * The game's sound effects
 */
public abstract class SFX extends Resource {

	private static final long serialVersionUID = 1L;
}
