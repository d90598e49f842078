package invaders;

import com.shavenpuppy.jglib.opengl.GLFont;
import com.shavenpuppy.jglib.openal.ALBuffer;
import com.shavenpuppy.jglib.sprites.Animation;

import net.puppygames.applet.effects.EmitterFeature;

/**
 * The game's art and sounds, as blank placeholders
 */
public class Res {

	/*- Player looks */
	private static final Animation PLAYER_IDLE = new Animation("player.idle");
	private static final Animation PLAYER_LEFT = new Animation("player.left");
	private static final Animation PLAYER_RIGHT = new Animation("player.right");

	/*- Shield look and sound */
	private static final Animation INVULNERABILITY = new Animation("invulnerability");
	/**
	 * The buffer's name is what the sound output shows, as in the tests' "sound
	 * invulnerability.buffer".
	 */
	private static final ALBuffer INVULNERABILITY_SOUND = new ALBuffer("invulnerability.buffer");

	/*- Font for labels */
	private static final GLFont SMALL_FONT = new GLFont();

	/*- Multiplier deactivated sound */
	private static final ALBuffer BONUS_DEACTIVATED_SOUND = new ALBuffer("multiplierDeactivated.buffer");

	/*- Player explosion, lasting 60 ticks */
	private static final EmitterFeature PLAYER_EXPLOSION = new EmitterFeature(60);

	/**
	 * @return the player's look standing still
	 */
	public static Animation getPlayerIdleAnimation() {
		// Static: every player shares these same objects, made once when Res loads.
		return PLAYER_IDLE;
	}

	/**
	 * @return the player's look moving left
	 */
	public static Animation getPlayerLeftAnimation() {
		return PLAYER_LEFT;
	}

	/**
	 * @return the player's look moving right
	 */
	public static Animation getPlayerRightAnimation() {
		return PLAYER_RIGHT;
	}

	/**
	 * @return the shield's look
	 */
	public static Animation getInvulnerabilityAppearance() {
		return INVULNERABILITY;
	}

	/**
	 * @return the shield's sound
	 */
	public static ALBuffer getInvulnerabilitySound() {
		return INVULNERABILITY_SOUND;
	}

	/**
	 * @return the font for labels
	 */
	public static GLFont getSmallFont() {
		return SMALL_FONT;
	}

	/**
	 * @return the multiplier deactivated sound
	 */
	public static ALBuffer getBonusDeactivatedSound() {
		return BONUS_DEACTIVATED_SOUND;
	}

	/**
	 * @return the player's explosion
	 */
	public static EmitterFeature getPlayerExplosionEmitter() {
		return PLAYER_EXPLOSION;
	}
}
