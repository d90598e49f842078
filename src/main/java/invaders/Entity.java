package invaders;

import com.shavenpuppy.jglib.sprites.AnimatedEntity;

import invaders.behaviours.AlienLaserEffect;

import net.puppygames.applet.Screen;

/**
 * Something in the game that the game screen ticks and collides. Hits do nothing unless
 * overridden.
 */
public abstract class Entity extends AnimatedEntity implements Collidable {

	private static final long serialVersionUID = 1L;

	/**
	 * Spawn on a game screen, joining its entities
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#spawn(net.puppygames.applet.Screen)
	 */
	public void spawn(Screen screen) {
		((GameScreen) screen).getEntities().add(this);
		// Only a GameScreen works here: any other screen throws ClassCastException. The entity
		// joins the list before the engine spawns it.
		super.spawn(screen);
	}

	/**
	 * Respawn on a game screen, joining its entities
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#respawn(net.puppygames.applet.Screen)
	 */
	public void respawn(Screen screen) {
		((GameScreen) screen).getEntities().add(this);
		// A read-back entity is in no screen's list until this adds it again.
		super.respawn(screen);
	}

	/**
	 * @return the collision radius: a point, unless overridden
	 */
	public float getRadius() {
		// With radius 0, a hit needs the other's radius to exceed the distance, as GameScreen
		// compares with strict less-than.
		return 0;
	}

	/**
	 * Collide with entity
	 * @param e The entity
	 */
	public void onCollision(Entity e) {
	}

	/**
	 * @param player The player that hit this
	 */
	public void onCollisionWithPlayer(Player player) {
	}

	/**
	 * @see invaders.Collidable#canCollideWithLaser()
	 */
	public boolean canCollideWithLaser() {
		// Laser hits are off unless a subclass turns them on.
		return false;
	}

	/**
	 * @see invaders.Collidable#onCollisionWithEnemyBullet(invaders.EnemyBullet)
	 */
	public void onCollisionWithEnemyBullet(EnemyBullet enemyBullet) {
	}

	/**
	 * @see invaders.Collidable#onCollisionWithAlienLaser(invaders.behaviours.AlienLaserEffect)
	 */
	public void onCollisionWithAlienLaser(AlienLaserEffect laserEffect) {
	}

	/**
	 * @see invaders.Collidable#onCollisionWithGidrah(invaders.Gidrah)
	 */
	public void onCollisionWithGidrah(Gidrah gidrah) {
	}
}
