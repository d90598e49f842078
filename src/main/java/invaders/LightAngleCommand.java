package invaders;

import com.shavenpuppy.jglib.Resource.Loader;
import com.shavenpuppy.jglib.sprites.Animated;
import com.shavenpuppy.jglib.sprites.Command;
import com.shavenpuppy.jglib.util.FPMath;
import com.shavenpuppy.jglib.util.XMLUtil;
import com.shavenpuppy.jglib.vector.Vector3i;

import org.lwjgl.util.vector.Vector3f;
import org.w3c.dom.Element;

/**
 * Angle towards player
 */
public class LightAngleCommand extends Command {

	/**
	 * Kept at 1 so saved commands stay readable as long as the serialized fields do not change.
	 */
	public static final long serialVersionUID = 1L;

	// No need to store this
	private static final Vector3f scratch = new Vector3f();

	/*- Scratch */
	private static Vector3i location;

	/** The rate of turning, as a FIXED POINT fraction of 360 degrees */
	private int rate;

	/**
	 * CONSTRUCTOR
	 */
	public LightAngleCommand() {
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Command#execute(com.shavenpuppy.jglib.sprites.Animated, int)
	 */
	public boolean execute(Animated target, int ticks) {
		int seq = target.getSequence();

		location = target.getLocation(location);
		float sourceX = location.getX();
		float sourceY = location.getY();
		float targetX = GameScreen.getPlayer().getX();
		float targetY = GameScreen.getPlayer().getY();

		// Bearing from this sprite to the player. It is compared directly with the sprite's angle
		// below.
		int bearing = FPMath.fpYaklyDegrees(Math.atan2(targetY - sourceY, targetX - sourceX));

		// Must turn towards the target
		int angle = target.getAngle();
		int newAngle = angle;
		int d = Math.abs(bearing - angle);
		// Within one step of the bearing, snap to it so the angle does not overshoot.
		if (d < rate) {
			newAngle = bearing;
		} else if (d > 32768) {
			if (bearing < angle) {
				newAngle = angle + rate;
			} else {
				newAngle = angle - rate;
			}
		} else {
			if (bearing < angle) {
				newAngle = angle - rate;
			} else {
				newAngle = angle + rate;
			}
		}

		while (newAngle < 0) newAngle += 65536;
		while (newAngle > 65535) newAngle -= 65536;
				
		// A turn past either end has been wrapped back by whole turns of 65536.
		target.setAngle(newAngle);

		// Next command
		target.setSequence(seq + 1);
		return true;
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Command#doCreate()
	 */
	protected void doCreate() throws Exception {
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Command#doDestroy()
	 */
	protected void doDestroy() {
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.Command#load(org.w3c.dom.Element,
	 *      com.shavenpuppy.jglib.Resource.Loader)
	 */
	public void load(Element element, Loader loader) throws Exception {
		// The default of 65536 is a full turn, so unless a slower rate is set the sprite nearly
		// always snaps straight to the bearing.
		rate = XMLUtil.getInt(element, "rate", 65536);
	}

}
