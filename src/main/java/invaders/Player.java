/*
 * Implements the player ship: each tick, per phase, it moves the ship sideways by mouse or key
 * bindings, fires bullets with a repeat delay, triggers smart bombs and counts down the super gun,
 * shield and post-hit immunity timers. The phase field decides what doTick runs: spawning, alive
 * or dead, and the dead phase waits and then ends the game. The player owns its shield sprite,
 * shield sound and up to four addon sprites. writeObject snapshots the transient sprites so that
 * doRespawn can rebuild them, and doRemove and kill release them. Hits from bullets, lasers and
 * gidrahs all go through damage(), which drains shields in the game state and calls kill() once
 * shields drop below zero.
 */
package invaders;

import com.shavenpuppy.jglib.sound.SoundEffect;
import com.shavenpuppy.jglib.sprites.Animation;
import com.shavenpuppy.jglib.sprites.SerializedSprite;
import com.shavenpuppy.jglib.sprites.Sprite;

import invaders.behaviours.AlienLaserEffect;

import java.io.IOException;
import java.io.ObjectOutputStream;

import net.puppygames.applet.Binding;
import net.puppygames.applet.Game;
import net.puppygames.applet.effects.Emitter;
import net.puppygames.applet.effects.LabelEffect;
import net.puppygames.applet.effects.StrobeEffect;

import org.lwjgl.input.Mouse;
import org.lwjgl.util.Color;

/**
 * Player.  Moves around with the mouse or keys.  Shoots using the left mouse button.
 */
public class Player extends Entity {

	private static final long serialVersionUID = 1L;

	/** Bullet delay (firing repeatedly) */
	public static final int BULLET_DELAY = 20;

	/*- CollisionHotspots, to cope with different sized sprites. */
	private static final float NORMAL_RADIUS = 12;
	/**
	 * Used as the collision radius while invulnTick is positive, so a shielded ship is hit at 30
	 * units instead of 12.
	 */
	private static final float SHIELD_RADIUS = 30;

	/** Player phase */
	int phase;
	/**
	 * Spawning moves on to alive after SPAWN_DURATION ticks, and only kill() ever sets the dead
	 * phase.
	 */
	static final int PHASE_SPAWNING = 0;
	static final int PHASE_ALIVE = 1;
	static final int PHASE_DEAD = 2;

	/** Tick counter */
	int tick;

	/** Bullet delay (firing repeatedly) */
	int bulletTick = 0;

	/** Whether fire was held on the previous tick */
	boolean wasShooting;

	/** Smart bomb delay */
	int smartTick = 0;
	/**
	 * smartTick is reset to this after each smart bomb, and doSpawn starts it at half this value,
	 * 30 ticks.
	 */
	static final int SMART_DELAY = 60;

	/** Spawning time */
	static final int SPAWN_DURATION = 60;

	/** Area clearing time */
	static final int EXIT_DURATION = 120;

	/** Death time */
	static final int DEAD_DURATION = 500;

	/** Immunity iff >0 */
	private int immune;

	/** Immunity time after being damaged */
	private static final int IMMUNE_TIME = 4;

	/** Was damaged? */
	private boolean wasDamaged = false;

	/**
	 * Remaining super gun time
	 */
	private int superGunTick;

	/**
	 * Invulnerability sprite, and the serialized form used when saving
	 */
	private transient Sprite invulnerabilitySprite;
	/**
	 * Set only by writeObject and used, then cleared, by doRespawn, because the live Sprite field
	 * is transient and is not written.
	 */
	private SerializedSprite serializedInvulnerabilitySprite;

	/** Invulnerability sound */
	private transient SoundEffect invulnerabilitySound;

	/** If > 0 then the player is invulnerable */
	private int invulnTick;

	/**
	 * Four slots indexed by addon number. doSpawn fills only the first getAddOn() slots and leaves
	 * the rest null, so every loop over them checks for null.
	 */
	private transient Sprite[] addonSprite;
	private SerializedSprite[] serializedAddonSprite;

	/** If set, then the player cannot be damaged */
	private boolean ultraImmune;

	/**
	 * For checking when we're being lasered. Even if we're in the line
	 * of fire of several lasers at once, we can only get hit once per effect 
	 */
	private transient AlienLaserEffect lastLaserEffect;

	/**
	 * CONSTRUCTOR
	 */
	public Player() {
		super();
	}

	/**
	 * Enable the super gun for a bit
	 * @param duration
	 */
	public void enableSuperGun(int duration) {
		// Durations add up: two grants of 300 give 600 ticks, which doAliveTick counts down one
		// per tick.
		superGunTick += duration;
	}

	/**
	 * Enables invulnerability for a bit
	 * @param duration
	 */
	public void enableInvulnerability(int duration) {
		// Repeated pickups extend the time rather than restart it.
		invulnTick += duration;

		// The sprite and sound are created only on the first activation, and later calls only
		// raise invulnTick. If no sprite can be allocated, the method returns before the sound is
		// made, so invulnTick rises with no shield visuals.
		if (invulnerabilitySprite == null) {
			invulnerabilitySprite = GameScreen.getInstance().allocateSprite(this);
			if (invulnerabilitySprite == null) {
				return;
			}
			invulnerabilitySprite.setLayer(3);
			invulnerabilitySprite.setAppearance(Res.getInvulnerabilityAppearance());
		}

		if (invulnerabilitySound == null) {
			invulnerabilitySound = Invaders.allocateSound(Res.getInvulnerabilitySound());
		}
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#doSpawn()
	 */
	protected void doSpawn() {
		// Spawn immunity lasts EXIT_DURATION, 120 ticks, and counts down with flashing in
		// doAliveTick.
		immune = EXIT_DURATION;
		// Places the ship centred at height 19, the same height later used as the floor for the
		// death explosion.
		setLocation(Invaders.getWidth() / 2, 19);
		setVisible(true);
		phase = PHASE_SPAWNING;
		tick = 0;
		setAppearance(Res.getPlayerIdleAnimation());
		smartTick = SMART_DELAY / 2;

		// Allocates one sprite for each owned addon and lets its AddonFeature set it up: with
		// getAddOn() of 2, slots 0 and 1 are filled and 2 and 3 stay null.
		addonSprite = new Sprite[4];
		for (int i=0; i<Invaders.getGameState().getAddOn(); i++) {
			addonSprite[i] = GameScreen.getInstance().allocateSprite(this);
			AddonFeature.getAddon(i).init(addonSprite[i]);
		}		
	}

	/**
	 * Write object
	 * @param s
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		// Copies the live transient sprites into serializable snapshots before the default write,
		// since the Sprite fields themselves are skipped.
		if (invulnerabilitySprite != null) {
			serializedInvulnerabilitySprite = new SerializedSprite();
			serializedInvulnerabilitySprite.fromSprite(invulnerabilitySprite);
		}
		serializedAddonSprite = new SerializedSprite[4];
		for (int i=0; i<4; i++) {
			if (addonSprite[i] != null) {
				serializedAddonSprite[i] = new SerializedSprite();
				serializedAddonSprite[i].fromSprite(addonSprite[i]);
			}
		}
		// Must come after the snapshots are built, so that they are the values written.
		s.defaultWriteObject();
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#doRespawn()
	 */
	protected void doRespawn() {
		// A restored player gets shorter immunity, 120 / 4 = 30 ticks.
		immune = EXIT_DURATION / 4;
		addonSprite = new Sprite[4];

		// Rebuilds the shield sprite from its snapshot. If that fails, the player is removed and
		// the rest of the restore, addons included, is skipped.
		if (serializedInvulnerabilitySprite != null) {
			invulnerabilitySprite = GameScreen.getInstance().allocateSprite(this);
			try {
				serializedInvulnerabilitySprite.toSprite(invulnerabilitySprite);
			} catch (Exception e) {
				e.printStackTrace(System.err);
				remove();
				return;
			}
			// Cleared once applied, so the snapshot is not applied a second time.
			serializedInvulnerabilitySprite = null;
		}

		// The sound is never serialized; it is made again only if shield time is left.
		if (isInvulnerable()) {
			invulnerabilitySound = Game.allocateSound(Res.getInvulnerabilitySound());
		}

		// Restores each addon slot that had a snapshot, with the same remove-and-stop handling on
		// failure.
		for (int i=0; i<4; i++) {
			if (serializedAddonSprite[i] != null) {
				addonSprite[i] = GameScreen.getInstance().allocateSprite(this);
				try {
					serializedAddonSprite[i].toSprite(addonSprite[i]);
				} catch (Exception e) {
					e.printStackTrace(System.err);
					remove();
					return;
				}
				serializedAddonSprite[i] = null;
			}
		}		
	}

	/**
	 * @return true if alive
	 */
	public boolean isAlive() {
		// A spawning player counts as alive; only PHASE_DEAD gives false.
		return phase != PHASE_DEAD;
	}
	
	/**
	 * @return true iff this is invulnerable
	 */
	public boolean isInvulnerable() {
		return invulnTick > 0;
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#doRemove()
	 */
	protected void doRemove() {
		// Releases every sprite and sound the player owns. The null checks skip anything that
		// kill() or the shield countdown already let go.
		if (invulnerabilitySprite != null) {
			invulnerabilitySprite.deallocate();
			invulnerabilitySprite = null;
		}

		if (invulnerabilitySound != null) {
			invulnerabilitySound.deactivate();
			invulnerabilitySound = null;
		}
		for (int i=0; i<4; i++) {
			if (addonSprite[i] != null) {
				addonSprite[i].deallocate();
				addonSprite[i] = null;
			}
		}
	}

	/**
	 * @see com.shavenpuppy.jglib.Tickable#doTick()
	 */
	protected void doTick() {

		// The spawning case has no break, so a spawning player also runs doAliveTick each tick and
		// can move and fire while the spawn timer runs.
		switch (phase) {
		case PHASE_SPAWNING:
			doSpawnTick();
		case PHASE_ALIVE:
			doAliveTick();
			break;
		case PHASE_DEAD:
			doDeadTick();
			break;
		}

	}

	/**
	 * Do the spawning tick...
	 */
	void doSpawnTick() {
		tick ++;
		// The test is strictly greater, so the phase changes on the 61st spawning tick.
		if (tick > SPAWN_DURATION) {
			tick = 0;
			phase = PHASE_ALIVE;
		}
	}

	/**
	 * Do normal alive tick
	 */
	void doAliveTick() {
		float vx = 0;
		// Mouse motion is scaled down by 4 and takes priority; keys are read only on ticks when
		// the mouse did not move.
		float mdx = Mouse.getDX() / 4.0f;

		Animation newAnim;
		if (mdx < 0) {
			// Mouse speed is capped at twice the ship speed: with speed 3 and a mouse delta of
			// -40, mdx is -10 and vx becomes max(-6, -10) = -6.
			vx = Math.max(-Invaders.getGameState().getShipSpeedPerFrame() * 2, mdx);
			newAnim = Res.getPlayerLeftAnimation();
		} else if (mdx > 0) {
			vx = Math.min(Invaders.getGameState().getShipSpeedPerFrame() * 2, mdx);
			newAnim = Res.getPlayerRightAnimation();
		} else if (Binding.isBindingDown("move.left.binding") || Binding.isBindingDown("move.left.binding.alt")) {
			vx = -Invaders.getGameState().getShipSpeedPerFrame();
			newAnim = Res.getPlayerLeftAnimation();
		} else if (Binding.isBindingDown("move.right.binding") || Binding.isBindingDown("move.right.binding.alt")) {
			vx = Invaders.getGameState().getShipSpeedPerFrame();
			newAnim = Res.getPlayerRightAnimation();
		} else {
			vx = 0;
			newAnim = Res.getPlayerIdleAnimation();
		}

		// Keep him in bounds
		if (getX() + vx < NORMAL_RADIUS && vx < 0 || getX() + vx >= Invaders.getWidth() - NORMAL_RADIUS && vx > 0) {
			// Only motion towards an edge is cancelled: left stops once x + vx would fall below
			// 12, right once it would reach width - 12. Moving away from an edge is still allowed.
			vx = 0;
			newAnim = Res.getPlayerIdleAnimation();
		}

		if (getAppearance() != newAnim) {
			setAppearance(newAnim);
		}

		setLocation(getX() + vx, getY());
		// Addon sprites follow the ship at its position cut to integers.
		for (int i=0; i<addonSprite.length; i++) {
			if (addonSprite[i] != null) {
				addonSprite[i].setLocation((int)getX(), (int)getY(), 0);
			}
		}

		// With the super gun, holding fire shoots whenever bulletTick is 0, and fire() then sets
		// it to 4, so one shot leaves every 5 ticks.
		if (superGunTick > 0) {
			if (bulletTick > 0) {
				bulletTick --;
			} else {
				if (Binding.isBindingDown("shoot.binding") || Binding.isBindingDown("shoot.binding.alt") || Mouse.isButtonDown(0)) {
					fire();
				}
			}
		} else if (Binding.isBindingDown("shoot.binding") || Binding.isBindingDown("shoot.binding.alt") || Mouse.isButtonDown(0)) {
			// With the normal gun, the first press fires at once, and holding then fires again
			// every 21 ticks: 20 countdown ticks plus the tick that fires.
			if (!wasShooting) {
				fire();
				wasShooting = true;
				bulletTick = BULLET_DELAY;
			} else {
				if (bulletTick > 0) {
					bulletTick --;
				} else {
					fire();
					bulletTick = BULLET_DELAY;
				}
			}
		} else {
			// Letting go of fire resets the countdown, so the next press fires at once.
			wasShooting = false;
			bulletTick = 0;
		}

		tickAddons();

		if (superGunTick > 0) {
			superGunTick --;
		}

		if (invulnTick > 0) {
			invulnTick --;
			// When the shield time reaches zero, its sound and sprite are released here rather
			// than in doRemove.
			if (invulnTick == 0) {
				if (invulnerabilitySound != null) {
					invulnerabilitySound.deactivate();
					invulnerabilitySound = null;
				}
				if (invulnerabilitySprite != null) {
					invulnerabilitySprite.deallocate();
					invulnerabilitySprite = null;
				}
			} else {
				if (invulnerabilitySprite != null) {
					// The shield sprite is drawn 16 units above the ship.
					invulnerabilitySprite.setLocation((int)getX(), (int)getY() + 16, 0);
				}
				// Toggle the shield towards the end of invulnerability
				if (invulnTick < 60) {
					if (invulnerabilitySprite != null) {
						// Bit 4 of invulnTick flips every 4 ticks, so in the last 60 ticks the
						// shield blinks: shown from 59 to 56, hidden from 55 to 52. The sound is
						// muted in step with it.
						invulnerabilitySprite.setVisible((invulnTick & 4) == 0);
					}
					if (invulnerabilitySound != null) {
						invulnerabilitySound.setGain((invulnTick & 4) == 0 ? 1.0f * Game.getSFXVolume() : 0.0f, Game.class);
					}
				}
			}
		}

		// The smart bomb input is ignored until smartTick has counted down to 0.
		if (smartTick > 0) {
			smartTick--;
		} else if (Binding.isBindingDown("smartbomb.binding") || Binding.isBindingDown("smartbomb.binding.alt") || Mouse.isButtonDown(1)) {
			smartBomb();
		}

		if (immune > 0) {
			immune--;
			// Bit 2 of immune flips every 2 ticks, which makes the ship flash; addons copy its
			// flash state.
			setFlash((immune & 2) == 2);
			for (int i=0; i<addonSprite.length; i++) {
				if (addonSprite[i] != null) {
					addonSprite[i].setFlash(isFlashing());
				}
			}
		}

	}

	/**
	 * Fire weapon
	 */
	void fire() {
		BulletFeature bf;
		if (superGunTick > 0) {
			// A super gun shot sets a 4-tick delay, which the super gun branch of doAliveTick
			// counts down.
			bulletTick = BULLET_DELAY / 5;
			bf = BulletFeature.getSuperGun();
		} else {
			// The normal gun type depends on the current gun power in the game state.
			bf = BulletFeature.getGun(Invaders.getGameState().getGunPower());
		}
		Bullet b = bf.spawn(GameScreen.getInstance());
		// spawn can return null, and then no bullet is placed.
		if (b == null) {
			return;
		}
		// Bullets start 32 units above the ship.
		b.setLocation(getX(), getY() + 32);
	}

	/**
	 * Tick any active addons.
	 */
	private void tickAddons() {
		// Ticks the addon features for the owned count, the same range doSpawn gave sprites to.
		for (int i=0; i<Invaders.getGameState().getAddOn(); i++) {
			AddonFeature.getAddon(i).tick();
		}
	}

	/**
	 * Do smart bombs
	 */
	void smartBomb() {
		// With no bombs left nothing happens and smartTick stays at 0, so the input is checked
		// again on the next tick.
		if (Invaders.getGameState().getSmartBombs() == 0) {
			return;
		}
		Invaders.getGameState().adjustSmartBombs(-1);
		smartTick = SMART_DELAY;
		Smartbomb b = new Smartbomb(getX(), getY());
		SFX.smartBomb();
		b.spawn(GameScreen.getInstance());
	}

	/**
	 * Do the dead tick
	 */
	void doDeadTick() {
		tick ++;
		// After DEAD_DURATION ticks, 500, the player is removed and the game ends; gameOver was
		// already called by kill() when the dead phase began.
		if (tick > DEAD_DURATION) {
			remove();
			Invaders.endGame();
		}
	}

	/**
	 * @see com.shavenpuppy.jglib.sprites.AnimatedEntity#canCollide()
	 */
	public boolean canCollide() {
		// Collisions are off while spawning and after death.
		return phase == PHASE_ALIVE;
	}

	/**
	 * @see invaders.Collidable#canCollideWithLaser()
	 */
	public boolean canCollideWithLaser() {
		return false;
	}

	/**
	 * @return The radius
	 */
	public float getRadius() {
		if (invulnTick > 0) {
			return SHIELD_RADIUS;
		}
		return NORMAL_RADIUS;
	}

	/**
	 * Collide with entity
	 * @param e The entity
	 */
	public void onCollision(Entity e) {
		// The other entity decides what the collision does to the player.
		e.onCollisionWithPlayer(this);
	}

	/**
	 * @see invaders.Collidable#onCollisionWithEnemyBullet(invaders.EnemyBullet)
	 */
	public void onCollisionWithEnemyBullet(EnemyBullet enemyBullet) {
		damage();
	}

	/**
	 * @see invaders.Collidable#onCollisionWithAlienLaser(invaders.behaviours.AlienLaserEffect)
	 */
	public void onCollisionWithAlienLaser(AlienLaserEffect laserEffect) {
		// One laser effect can report hits on many ticks, and remembering the last one limits it
		// to one hit per effect. A different effect replaces the stored one.
		if (laserEffect == lastLaserEffect) {
			return; // Already been hit by this effect
		}
		lastLaserEffect = laserEffect;
		damage();
	}

	/**
	 * @see invaders.Collidable#onCollisionWithGidrah(invaders.Gidrah)
	 */
	public void onCollisionWithGidrah(Gidrah gidrah) {
		damage();
	}

	/**
	 * Apply damage to the player
	 */
	private void damage() {
		// Any one of three guards blocks damage: ultraImmune, post-hit immunity or the shield.
		if (ultraImmune || immune > 0 || invulnTick > 0) {
			return;
		}

		// Read before the shields are damaged, so the bonus test uses the multiplier as it was at
		// the moment of the hit.
		boolean deactivate = Invaders.getGameState().getMultiplier() > 1;
		Invaders.getGameState().damageShields();
		// Each hit is followed by 4 ticks of immunity.
		immune = IMMUNE_TIME;

		// Do a strobe
		StrobeEffect se = new StrobeEffect(Color.RED, 60);
		SFX.playerDamaged();
		se.spawn(GameScreen.getInstance());

		// Death needs shields below zero; at exactly 0 the player survives.
		if (Invaders.getGameState().getShields() < 0) {
			kill();
		} else if (deactivate) {
			// deactivateBonus only shows a label with a sound; it does not change the multiplier.
			deactivateBonus();
		}
	}

	/**
	 * Deactivate the multiplier bonus
	 */
	public void deactivateBonus() {
		LabelEffect le = new LabelEffect(Res.getSmallFont(), "Multiplier Deactivated", Color.YELLOW, Color.GREEN, 80, 40);
		// The label rises at 1 per tick and slows by 0.008 each tick.
		le.setVelocity(0, 1);
		le.setAcceleration(0, -0.008f);
		le.setLocation(getX(), getY());
		le.setVisible(true);
		le.setSound(Res.getBonusDeactivatedSound());
		le.spawn(GameScreen.getInstance());
	}

	/**
	 * Player death
	 */
	void kill() {
		// The guard makes kill run once, so gameOver and the explosion happen only once.
		if (phase == PHASE_DEAD) {
			return;
		}

		phase = PHASE_DEAD;
		tick = 0;
		setVisible(false);

		// Kill the shield
		if (invulnTick > 0) {
			if (invulnerabilitySprite != null) {
				invulnerabilitySprite.deallocate();
				invulnerabilitySprite = null;
			}
			if (invulnerabilitySound != null) {
				invulnerabilitySound.deactivate();
				invulnerabilitySound = null;
			}
			invulnTick = 0;
		}

		SFX.playerDeath();
		Emitter e = Res.getPlayerExplosionEmitter().spawn(GameScreen.getInstance());
		e.setLocation(getX(), getY());
		// Explosion particles stop at height 19, where the ship spawns.
		e.setFloor(19);

		for (int i=0; i<4; i++) {
			if (addonSprite[i] != null) {
				addonSprite[i].deallocate();
				addonSprite[i] = null;
			}
		}

		// Game over...
		Invaders.gameOver();
	}

	/**
	 * @param b
	 */
	public void setUltraImmune(boolean b) {
		ultraImmune = b;
	}
	
	/**
	 * @return <code>true</code> if the super gun is active, else <code>false</code>
	 */
	public boolean hasSuperGun() {
		return superGunTick > 0;
	}
}
