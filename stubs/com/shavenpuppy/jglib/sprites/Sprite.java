/* Plain stand-in for the game engine's class of this name: drawn as a blank square. */
package com.shavenpuppy.jglib.sprites;

import com.shavenpuppy.jglib.vector.Vector3i;

import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Something drawn on a screen
 */
public class Sprite implements Animated {

	/*- Half the width of the square that is drawn */
	private static final int SIZE = 8;

	/*- The sprites this is drawn among */
	private final List<Sprite> sprites;

	/*- State, copied by SerializedSprite. A new sprite is shown. */
	int x, y, z, layer, angle, sequence;
	boolean visible = true, flash;
	Animation appearance;

	/**
	 * CONSTRUCTOR
	 * @param sprites The sprites this is drawn among
	 */
	public Sprite(List<Sprite> sprites) {
		this.sprites = sprites;
	}

	/**
	 * Move the sprite
	 * @param x
	 * @param y
	 * @param z
	 */
	public void setLocation(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Animated#getLocation(com.shavenpuppy.jglib.vector.Vector3i)
	 */
	public Vector3i getLocation(Vector3i dest) {
		if (dest == null) {
			dest = new Vector3i();
		}
		dest.x = x;
		dest.y = y;
		dest.z = z;
		return dest;
	}

	/**
	 * @param layer The layer
	 */
	public void setLayer(int layer) {
		this.layer = layer;
	}

	/**
	 * @param appearance The look
	 */
	public void setAppearance(Animation appearance) {
		this.appearance = appearance;
	}

	/**
	 * @param visible Whether it is drawn
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * @return whether it is drawn
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @param flash Whether it is drawn flashing
	 */
	public void setFlash(boolean flash) {
		this.flash = flash;
	}

	/**
	 * @return whether it is drawn flashing
	 */
	public boolean isFlashing() {
		return flash;
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Animated#getSequence()
	 */
	public int getSequence() {
		return sequence;
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Animated#setSequence(int)
	 */
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Animated#getAngle()
	 */
	public int getAngle() {
		return angle;
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Animated#setAngle(int)
	 */
	public void setAngle(int angle) {
		this.angle = angle;
	}

	/**
	 * Take the sprite off its screen
	 */
	public void deallocate() {
		sprites.remove(this);
	}

	/**
	 * Draw a visible sprite as a blank square, white while flashing
	 */
	public void draw() {
		if (visible) {
			float shade = flash ? 1.0f : 0.6f;
			GL11.glColor3f(shade, shade, shade);
			GL11.glRecti(x - SIZE, y - SIZE, x + SIZE, y + SIZE);
		}
	}
}
