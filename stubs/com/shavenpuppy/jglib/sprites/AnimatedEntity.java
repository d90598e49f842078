/* Plain stand-in for the game engine's class of this name. */
package com.shavenpuppy.jglib.sprites;

import java.io.Serializable;

import net.puppygames.applet.Screen;

/**
 * Something in the game, drawn through a sprite of its own
 */
public abstract class AnimatedEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/*- Location */
	private float x, y;

	/*- Shown, flashing, and spawned but not yet removed */
	private boolean visible, flash, active;

	/*- The look */
	private Animation appearance;

	/*- What is drawn: made anew on spawn and on respawn */
	private transient Sprite sprite;

	/**
	 * Put a new entity on a screen
	 * @param screen The screen
	 */
	public void spawn(Screen screen) {
		sprite = screen.allocateSprite(this);
		active = true;
		doSpawn();
		updateSprite();
	}

	/**
	 * Put an entity that was read back from a stream on a screen again
	 * @param screen The screen
	 */
	public void respawn(Screen screen) {
		sprite = screen.allocateSprite(this);
		doRespawn();
		updateSprite();
	}

	/**
	 * Take the entity off its screen
	 */
	public void remove() {
		active = false;
		sprite.deallocate();
		doRemove();
	}

	/**
	 * Tick the entity
	 */
	public void tick() {
		doTick();
		updateSprite();
	}

	/**
	 * Bring the sprite in line with the entity
	 */
	private void updateSprite() {
		sprite.setLocation((int) x, (int) y, 0);
		sprite.setVisible(visible);
		sprite.setFlash(flash);
		sprite.setAppearance(appearance);
	}

	/**
	 * Entity-specific spawning
	 */
	protected void doSpawn() {
	}

	/**
	 * Entity-specific respawning, after being read back
	 */
	protected void doRespawn() {
	}

	/**
	 * Entity-specific removal
	 */
	protected void doRemove() {
	}

	/**
	 * Entity-specific ticking
	 */
	protected void doTick() {
	}

	/**
	 * @return true until removed
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * @return true if this can collide now: until removed, unless overridden
	 */
	public boolean canCollide() {
		return active;
	}

	/**
	 * @return x
	 */
	public float getX() {
		return x;
	}

	/**
	 * @return y
	 */
	public float getY() {
		return y;
	}

	/**
	 * @param x
	 * @param y
	 */
	public void setLocation(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * @param visible Whether it is drawn
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * @return the look
	 */
	public Animation getAppearance() {
		return appearance;
	}

	/**
	 * @param appearance The look
	 */
	public void setAppearance(Animation appearance) {
		this.appearance = appearance;
	}

	/**
	 * @return whether it is flashing
	 */
	public boolean isFlashing() {
		return flash;
	}

	/**
	 * @param flash Whether it is flashing
	 */
	public void setFlash(boolean flash) {
		this.flash = flash;
	}
}
