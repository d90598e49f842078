/* Plain stand-in for the game engine's class of this name. */
package com.shavenpuppy.jglib.sprites;

import java.io.Serializable;

/**
 * A sprite's state, to save a sprite with
 */
public class SerializedSprite implements Serializable {

	private static final long serialVersionUID = 1L;

	/*- The sprite's state */
	private int x, y, z, layer, angle, sequence;
	private boolean visible, flash;
	private Animation appearance;

	/**
	 * Copy a sprite's state out
	 * @param sprite The sprite
	 */
	public void fromSprite(Sprite sprite) {
		x = sprite.x;
		y = sprite.y;
		z = sprite.z;
		layer = sprite.layer;
		angle = sprite.angle;
		sequence = sprite.sequence;
		visible = sprite.visible;
		flash = sprite.flash;
		appearance = sprite.appearance;
	}

	/**
	 * Put the state back into a sprite
	 * @param sprite The sprite
	 * @throws Exception if it cannot be put back
	 */
	public void toSprite(Sprite sprite) throws Exception {
		sprite.x = x;
		sprite.y = y;
		sprite.z = z;
		sprite.layer = layer;
		sprite.angle = angle;
		sprite.sequence = sequence;
		sprite.visible = visible;
		sprite.flash = flash;
		sprite.appearance = appearance;
	}
}
