package invaders;

import invaders.behaviours.AlienLaserEffect;

/**
 * Things that can be hit
 */
public interface Collidable {

	/**
	 * @return true if the player's laser can hit this
	 */
	boolean canCollideWithLaser();

	/**
	 * @param enemyBullet The enemy bullet that hit this
	 */
	void onCollisionWithEnemyBullet(EnemyBullet enemyBullet);

	/**
	 * @param laserEffect The alien laser that hit this
	 */
	void onCollisionWithAlienLaser(AlienLaserEffect laserEffect);

	/**
	 * @param gidrah The gidrah that hit this
	 */
	void onCollisionWithGidrah(Gidrah gidrah);
}
