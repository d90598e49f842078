package invaders;

import java.util.ArrayList;
import java.util.List;

import net.puppygames.applet.Screen;

/**
 * The screen the game is played on
 */
public class GameScreen extends Screen {

	/*- The newest game screen */
	private static GameScreen instance;

	/*- The entities spawned here */
	private final List<Entity> entities = new ArrayList<Entity>();

	/**
	 * CONSTRUCTOR
	 */
	public GameScreen() {
		// Each new screen replaces the static instance, so getInstance and getPlayer always see
		// the newest one.
		instance = this;
	}

	/**
	 * @return the game screen
	 */
	public static GameScreen getInstance() {
		return instance;
	}

	/**
	 * @return the player on the game screen, or null when none is
	 */
	public static Player getPlayer() {
		// The first Player in spawn order wins. Throws NullPointerException if no screen has been
		// made yet.
		for (Entity e : instance.entities) {
			if (e instanceof Player) {
				return (Player) e;
			}
		}
		return null;
	}

	/**
	 * @return the entities spawned here and not yet dropped
	 */
	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Drop removed entities, tick the rest and those they spawn, then collide each two that can
	 * collide and are closer than the sum of their radii; then tick the effects
	 * @see net.puppygames.applet.Screen#tick()
	 */
	public void tick() {
		// Backwards, so removing index i does not skip the next entity. This is the only place the
		// list shrinks.
		for (int i = entities.size(); -- i >= 0; ) {
			if (!entities.get(i).isActive()) {
				entities.remove(i);
			}
		}
		// An index loop: entities spawned during a tick are appended and ticked in this same pass.
		for (int i = 0; i < entities.size(); i ++) {
			entities.get(i).tick();
		}
		for (int i = 0; i < entities.size(); i ++) {
			Entity a = entities.get(i);
			for (int j = i + 1; j < entities.size(); j ++) {
				Entity b = entities.get(j);
				// canCollide is checked for every pair, so an entity removed by an earlier hit in
				// this pass collides no more.
				if (a.canCollide() && b.canCollide() && Math.hypot(a.getX() - b.getX(), a.getY() - b.getY()) < a.getRadius() + b.getRadius()) {
					a.onCollision(b);
					b.onCollision(a);
				}
			}
		}
		super.tick();
	}
}
