package invaders;

/**
 * A bullet, flying up the screen until it leaves it. A negative speed flies down.
 */
public class Bullet extends Entity {

	private static final long serialVersionUID = 1L;

	/*- Speed up the screen, in pixels a tick */
	private final float speed;

	/**
	 * CONSTRUCTOR
	 * @param speed Speed up the screen, in pixels a tick
	 */
	public Bullet(float speed) {
		this.speed = speed;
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
		// Positive speed moves y up; EnemyBullet passes a negative speed, so it falls.
		setLocation(getX(), getY() + speed);
		// Strict comparisons: y exactly 0 or exactly the screen height still stays.
		if (getY() < 0 || getY() > Invaders.getHeight()) {
			remove();
		}
	}
}
