/*
 * An alien entity with a collision radius of 12: it shows itself on spawn and, when the player
 * touches it, hands the hit back to the player as a gidrah collision.
 */
package invaders;

/**
 * An alien
 */
public class Gidrah extends Entity {

	private static final long serialVersionUID = 1L;

	/*- Collision radius */
	private static final float RADIUS = 12;

	/**
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#doSpawn()
	 */
	protected void doSpawn() {
		setVisible(true);
	}

	/**
	 * @see invaders.Entity#getRadius()
	 */
	public float getRadius() {
		return RADIUS;
	}

	/**
	 * @see invaders.Entity#onCollisionWithPlayer(invaders.Player)
	 */
	public void onCollisionWithPlayer(Player player) {
		player.onCollisionWithGidrah(this);
	}
}
