package invaders;

/**
 * The state of a game in play
 */
public class GameState {

	/*- Add-on pods, 0 to 4 */
	int addOn;

	/*- Gun power, an index into BulletFeature's guns */
	int gunPower;

	/*- Smart bombs left */
	int smartBombs = 3;

	/*- Score multiplier */
	int multiplier = 1;

	/*- Shields left: the player dies when they go below 0 */
	int shields = 3;

	/*- Ship speed, in pixels a tick */
	float shipSpeedPerFrame = 4;

	/**
	 * @return the number of add-on pods
	 */
	public int getAddOn() {
		return addOn;
	}

	/**
	 * @return the ship speed, in pixels a tick
	 */
	public float getShipSpeedPerFrame() {
		return shipSpeedPerFrame;
	}

	/**
	 * @return the gun power
	 */
	public int getGunPower() {
		return gunPower;
	}

	/**
	 * @return the smart bombs left
	 */
	public int getSmartBombs() {
		return smartBombs;
	}

	/**
	 * @param delta Smart bombs to add, or with a minus to take away
	 */
	public void adjustSmartBombs(int delta) {
		// No floor: a large enough negative delta takes the count below 0.
		smartBombs += delta;
	}

	/**
	 * @return the score multiplier
	 */
	public int getMultiplier() {
		return multiplier;
	}

	/**
	 * @return the shields left
	 */
	public int getShields() {
		return shields;
	}

	/**
	 * One shield less, and the multiplier bonus ends
	 */
	public void damageShields() {
		// Shields may reach -1; the player dies below 0.
		shields --;
		// Any hit resets the multiplier to 1.
		multiplier = 1;
	}
}
