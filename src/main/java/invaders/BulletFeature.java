package invaders;

/**
 * A kind of gun, firing bullets up the screen
 */
public class BulletFeature {

	/*- Guns by power */
	private static final BulletFeature[] GUNS = {new BulletFeature(6), new BulletFeature(8), new BulletFeature(10)};

	/*- The super gun */
	private static final BulletFeature SUPER_GUN = new BulletFeature(12);

	/*- Bullet speed, in pixels a tick */
	private final float speed;

	/**
	 * CONSTRUCTOR
	 * @param speed Bullet speed, in pixels a tick
	 */
	private BulletFeature(float speed) {
		this.speed = speed;
	}

	/**
	 * @param power The gun power
	 * @return the gun of that power
	 */
	public static BulletFeature getGun(int power) {
		// power runs 0 to 2; anything else throws ArrayIndexOutOfBoundsException. The super gun is
		// not in this array.
		return GUNS[power];
	}

	/**
	 * @return the super gun
	 */
	public static BulletFeature getSuperGun() {
		return SUPER_GUN;
	}

	/**
	 * Fire a bullet
	 * @param screen The game screen
	 * @return the new bullet, spawned on the screen
	 */
	public Bullet spawn(GameScreen screen) {
		Bullet bullet = new Bullet(speed);
		// Spawning puts the bullet in the screen's entities, so the screen ticks and collides it;
		// the caller places it afterwards.
		bullet.spawn(screen);
		return bullet;
	}
}
