package invaders;

/**
 * A smart bomb's blast: grows for a while, removing the enemy bullets and gidrahs it touches
 */
public class Smartbomb extends Entity {

	private static final long serialVersionUID = 1L;

	/*- How many ticks the blast lasts */
	private static final int DURATION = 30;

	/*- How fast it grows, in pixels a tick */
	private static final float GROWTH = 10;

	/*- Ticks so far */
	private int tick;

	/**
	 * CONSTRUCTOR
	 * @param x
	 * @param y
	 */
	public Smartbomb(float x, float y) {
		// Placed before spawn, so the first sprite update draws it here.
		setLocation(x, y);
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#doSpawn()
	 */
	protected void doSpawn() {
		setVisible(true);
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#doTick()
	 */
	protected void doTick() {
		// Pre-increment: removed on the 31st tick, so its last collisions are at radius 300.
		if (++ tick > DURATION) {
			remove();
		}
	}

	/**
	 * @see invaders.Entity#getRadius()
	 */
	public float getRadius() {
		// Radius 0 at spawn, so the bomb touches nothing before its first tick; it grows 10 a tick
		// after that.
		return tick * GROWTH;
	}

	/**
	 * @see invaders.Entity#onCollision(invaders.Entity)
	 */
	public void onCollision(Entity e) {
		// The player and its bullets pass through, and the bomb is not used up by what it removes.
		if (e instanceof EnemyBullet || e instanceof Gidrah) {
			e.remove();
		}
	}
}
