package invaders.behaviours;

import invaders.Entity;
import invaders.GameScreen;

import net.puppygames.applet.effects.Effect;

/**
 * Alien laser beams down the screen at some x positions for a while, hitting whatever is under
 * them
 */
public class AlienLaserEffect extends Effect {

	/*- Width of a beam */
	private static final float BEAM_WIDTH = 8;

	/*- Where the beams are */
	private final float[] beams;

	/**
	 * CONSTRUCTOR
	 * @param duration How many ticks the beams last
	 * @param beams Where the beams are
	 */
	public AlienLaserEffect(int duration, float... beams) {
		super(duration);
		// The varargs array is kept as given.
		this.beams = beams;
	}

	/**
	 * Each entity that can collide and is under a beam is hit, once a beam
	 * @see net.puppygames.applet.effects.Effect#tick()
	 */
	public void tick() {
		for (Entity e : GameScreen.getInstance().getEntities()) {
			for (float x : beams) {
				// Only x is compared, so a beam spans the whole height. Each beam over an entity
				// hits it once, so two overlapping beams hit it twice a tick.
				if (e.canCollide() && Math.abs(e.getX() - x) < e.getRadius() + BEAM_WIDTH / 2) {
					e.onCollisionWithAlienLaser(this);
				}
			}
		}
		super.tick();
	}
}
