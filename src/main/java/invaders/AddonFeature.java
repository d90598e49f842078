package invaders;

import com.shavenpuppy.jglib.sprites.Animation;
import com.shavenpuppy.jglib.sprites.Sprite;

/**
 * An add-on pod riding with the player, with a gun of its own
 */
public class AddonFeature {

	/*- The pods, by slot, each firing from its own side of the player */
	private static final AddonFeature[] ADDONS = {new AddonFeature(-16), new AddonFeature(16), new AddonFeature(-32), new AddonFeature(32)};

	/*- Ticks between a pod's shots */
	private static final int FIRE_DELAY = 30;

	/*- The pod's look */
	private static final Animation APPEARANCE = new Animation("addon");

	/*- Where the pod fires from, beside the player */
	private final int offset;

	/*- Ticks since the last shot */
	private int tick;

	/**
	 * CONSTRUCTOR
	 * @param offset Where the pod fires from, beside the player
	 */
	private AddonFeature(int offset) {
		this.offset = offset;
	}

	/**
	 * @param i The slot, 0 to 3
	 * @return the pod in that slot
	 */
	public static AddonFeature getAddon(int i) {
		// Slots run 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
		return ADDONS[i];
	}

	/**
	 * Give a pod's sprite its look, and show it
	 * @param sprite The sprite
	 */
	public void init(Sprite sprite) {
		sprite.setAppearance(APPEARANCE);
		sprite.setLayer(2);
		sprite.setVisible(true);
	}

	/**
	 * Tick the pod's gun: a shot from beside the player every FIRE_DELAY ticks
	 */
	public void tick() {
		// Pre-increment: the first shot comes on the 30th tick, then every 30 ticks, as tick
		// restarts at 0 after each shot.
		if (++ tick < FIRE_DELAY) {
			return;
		}
		tick = 0;
		Player player = GameScreen.getPlayer();
		// Pods always fire the power-0 gun, whatever the player's gun power.
		Bullet b = BulletFeature.getGun(0).spawn(GameScreen.getInstance());
		b.setLocation(player.getX() + offset, player.getY());
	}
}
