package invaders;

/**
 * An alien's bullet, falling down the screen
 */
public class EnemyBullet extends Bullet {

	private static final long serialVersionUID = 1L;

	/*- Falling speed, in pixels a tick */
	private static final float SPEED = 2;

	/*- Collision radius */
	private static final float RADIUS = 4;

	/**
	 * CONSTRUCTOR
	 */
	public EnemyBullet() {
		// Negative, so Bullet's doTick moves it down 2 pixels a tick.
		super(-SPEED);
	}

	/**
	 * @see invaders.Entity#getRadius()
	 */
	public float getRadius() {
		return RADIUS;
	}

	/**
	 * Hits the player, and goes
	 * @see invaders.Entity#onCollisionWithPlayer(invaders.Player)
	 */
	public void onCollisionWithPlayer(Player player) {
		player.onCollisionWithEnemyBullet(this);
		// Removed after the hit, so one bullet costs the player one hit at most.
		remove();
	}
}
