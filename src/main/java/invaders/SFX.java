/*
 * Loads and plays the game's sound effects and music. Each resource name sits in a serialized
 * String field, and doCreate turns each name into a transient ALBuffer for effects or an ALStream
 * for music. Registering the resource publishes it through a static instance field, which the
 * static play methods read, so creation and registration must happen before any of them is called.
 * Effects go to Game.allocateSound, while gameMusic picks one of nine streams by wave number and
 * passes it to Game.playMusic.
 */
package invaders;

import com.shavenpuppy.jglib.openal.ALBuffer;
import com.shavenpuppy.jglib.openal.ALStream;

import net.puppygames.applet.Game;

/**
 * Application-side sound effect configuration
 */
public class SFX extends net.puppygames.applet.effects.SFX {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Set by doRegister and cleared by doDeregister. Every static play method reads it, so they
	 * work only while an SFX is registered.
	 */
	private static SFX instance; 
	
	/*- Player Death */
	private String playerDeath = "playerdeath.buffer";
		
	/*- Player damaged */
	private String playerDamaged = "playerdamaged.buffer";

	/*- Enemy death, left-right */
	private String enemyDeathLeftRight = "enemydeathleftright.buffer";
	
	/*- Enemy death, bounce */
	private String enemyDeathBounce = "enemydeathbounce.buffer";

	/*- Enemy death, static */
	private String enemyDeathStatic = "enemydeathstatic.buffer";
	
	/*- Enemy death, rotating */
	private String enemyDeathRotating = "enemydeathrotating.buffer";
	
	/*- Enemy death, lurch */
	private String enemyDeathLurch = "enemydeathlurch.buffer";

	/*- Enemy death, random formation */
	private String enemyDeathRandom = "enemydeathrandom.buffer";

	/*- Enemy death, pointed top like a galaxian ship */
	private String enemyDeathGalaxian = "enemydeathgalaxian.buffer";
	
	/*- Enemy death, centipede */
	private String enemyDeathCentipede = "enemydeathcentipede.buffer";
	
	/*- Bullet ricochet */
	private String ricochet = "ricochet.buffer";  
  
	/*- Smart Bomb */
	private String smartBomb = "smartBomb.buffer";
  
	/*- Collect Powerup */
	private String collectPowerup = "collectPowerup.buffer";
	
	/*- Laser Beam */
	private String laserBeam = "laserBeam.buffer";
	
	/*- Multiplier Deactivated */
	private String multiplierDeactivated = "multiplierDeactivated.buffer";
	
	/*- Alien laser powerup */
	private String alienLaserPowerup = "alienlaserpowerup.buffer";
	
	/*- Alien laser fire */
	private String alienLaserFire = "alienlaserfire.buffer";
	
	/*- Landed Enemy Mine */ 
	private String enemyMineLanded = "enemyMineLanded.buffer";

	/*- Miss Parachute */
	private String missParachute = "missParachute.buffer";

	/*- Skill Bonus */
	private String skillBonus = "skillBonus.buffer";

	/*- Wave Completed */
	private String waveCompleted = "waveCompleted.buffer";

	/*- Well Done */
	private String wellDoneCommander = "wellDoneCommander.buffer";
	
	/*- Enemy Bomb Detonated */
	private String enemyBombDetonated = "enemyBombDetonated.buffer";

	/*- Game Music */
	private String gameMusic0 = "music00.buffer";
	/**
	 * Music names are numbered 0 to 8 to match the cases in gameMusic.
	 */
	private String gameMusic1 = "music01.buffer";
	private String gameMusic2 = "music02.buffer";
	private String gameMusic3 = "music03.buffer";
	private String gameMusic4 = "music04.buffer";
	private String gameMusic5 = "music05.buffer";
	private String gameMusic6 = "music06.buffer";
	private String gameMusic7 = "music07.buffer";
	private String gameMusic8 = "music08.buffer";

	/*- Compiled data */
	private transient ALBuffer playerDeathBuffer;
	/**
	 * These are transient: doCreate rebuilds them from the name fields instead of serializing
	 * them, and they are null until it runs.
	 */
	private transient ALBuffer playerDamagedBuffer;
	private transient ALBuffer collectPowerupBuffer;
	private transient ALBuffer enemyDeathLeftRightBuffer;
	private transient ALBuffer enemyDeathBounceBuffer;
	private transient ALBuffer enemyDeathStaticBuffer;
	private transient ALBuffer enemyDeathLurchBuffer;
	private transient ALBuffer enemyDeathRandomBuffer;
	private transient ALBuffer enemyDeathCentipedeBuffer;
	private transient ALBuffer enemyDeathGalaxianBuffer;
	private transient ALBuffer enemyDeathRotatingBuffer;  
	private transient ALBuffer ricochetBuffer;
	private transient ALBuffer smartBombBuffer;
	private transient ALBuffer laserBeamBuffer;
	private transient ALBuffer alienLaserPowerupBuffer;
	private transient ALBuffer alienLaserFireBuffer;
	private transient ALBuffer enemyMineLandedBuffer;
	private transient ALBuffer missParachuteBuffer;
	private transient ALBuffer skillBonusBuffer;
	private transient ALBuffer waveCompletedBuffer;
	private transient ALBuffer wellDoneCommanderBuffer;
	private transient ALBuffer enemyBombDetonatedBuffer;

	/**
	 * Music is held as ALStream rather than ALBuffer and goes to Game.playMusic instead of
	 * Game.allocateSound.
	 */
	private transient ALStream gameMusic0Buffer;
	private transient ALStream gameMusic1Buffer;
	private transient ALStream gameMusic2Buffer;
	private transient ALStream gameMusic3Buffer;
	private transient ALStream gameMusic4Buffer;
	private transient ALStream gameMusic5Buffer;
	private transient ALStream gameMusic6Buffer;
	private transient ALStream gameMusic7Buffer;
	private transient ALStream gameMusic8Buffer;

	/** 
	 * Constructor
	 */
	public SFX() {
	}
	
	/**
	 * Turns each name above into its buffer or stream
	 * @see com.shavenpuppy.jglib.Resource#doCreate()
	 */
	protected void doCreate() throws Exception {
		// The superclass creation step runs before any buffer is built.
		super.doCreate();
		// Each buffer is built from the name in its matching String field, so changing a name
		// field changes which resource that effect plays.
		playerDeathBuffer = new ALBuffer(playerDeath);
		playerDamagedBuffer = new ALBuffer(playerDamaged);
		collectPowerupBuffer = new ALBuffer(collectPowerup);
		enemyDeathLeftRightBuffer = new ALBuffer(enemyDeathLeftRight);
		enemyDeathBounceBuffer = new ALBuffer(enemyDeathBounce);
		enemyDeathStaticBuffer = new ALBuffer(enemyDeathStatic);
		enemyDeathLurchBuffer = new ALBuffer(enemyDeathLurch);
		enemyDeathRandomBuffer = new ALBuffer(enemyDeathRandom);
		enemyDeathCentipedeBuffer = new ALBuffer(enemyDeathCentipede);
		enemyDeathGalaxianBuffer = new ALBuffer(enemyDeathGalaxian);
		enemyDeathRotatingBuffer = new ALBuffer(enemyDeathRotating);
		ricochetBuffer = new ALBuffer(ricochet);
		smartBombBuffer = new ALBuffer(smartBomb);
		laserBeamBuffer = new ALBuffer(laserBeam);
		alienLaserPowerupBuffer = new ALBuffer(alienLaserPowerup);
		alienLaserFireBuffer = new ALBuffer(alienLaserFire);
		enemyMineLandedBuffer = new ALBuffer(enemyMineLanded);
		missParachuteBuffer = new ALBuffer(missParachute);
		skillBonusBuffer = new ALBuffer(skillBonus);
		waveCompletedBuffer = new ALBuffer(waveCompleted);
		wellDoneCommanderBuffer = new ALBuffer(wellDoneCommander);
		enemyBombDetonatedBuffer = new ALBuffer(enemyBombDetonated);
		// Builds the nine music streams from their names in the same way.
		gameMusic0Buffer = new ALStream(gameMusic0);
		gameMusic1Buffer = new ALStream(gameMusic1);
		gameMusic2Buffer = new ALStream(gameMusic2);
		gameMusic3Buffer = new ALStream(gameMusic3);
		gameMusic4Buffer = new ALStream(gameMusic4);
		gameMusic5Buffer = new ALStream(gameMusic5);
		gameMusic6Buffer = new ALStream(gameMusic6);
		gameMusic7Buffer = new ALStream(gameMusic7);
		gameMusic8Buffer = new ALStream(gameMusic8);
	}

	/**
	 * @see net.puppygames.applet.Resource#doRegister()
	 */
	protected void doRegister() {
		super.doRegister();
		// Makes this instance visible to the static methods; if several are registered, the last
		// one wins.
		instance = this;
	}
	
	/**
	 * @see net.puppygames.applet.Resource#doDeregister()
	 */
	protected void doDeregister() {
		super.doDeregister();
		// After this, the static methods have no instance to read.
		instance = null;
	}
	
	/**
	 * Player death
	 */
	public static void playerDeath() {
		// Each effect method passes one prebuilt buffer to Game.allocateSound and ignores the
		// result; this one is called from Player.kill.
		Game.allocateSound(instance.playerDeathBuffer);
	}
	
	/**
	 * Enemy Death - Left/Right
	 */
	public static void enemyDeathLeftRight() {
		Game.allocateSound(instance.enemyDeathLeftRightBuffer);
	}
	
	/**
	 * Enemy Death - Bounce
	 */
	public static void enemyDeathBounce() {
		Game.allocateSound(instance.enemyDeathBounceBuffer);
	}

	/**
	 * Enemy Death - Rotating
	 */
	public static void enemyDeathRotating() {
		Game.allocateSound(instance.enemyDeathRotatingBuffer);
	}
	
	/**
	 * Enemy Death - Centipede
	 */
	public static void enemyDeathCentipede() {
		Game.allocateSound(instance.enemyDeathCentipedeBuffer);
	}
	
	/**
	 * Enemy Death - galaxian
	 */
	public static void enemyDeathGalaxian() {
		Game.allocateSound(instance.enemyDeathGalaxianBuffer);
	}
	
	/**
	 * Enemy Death - lurches
	 */
	public static void enemyDeathLurch() {
		Game.allocateSound(instance.enemyDeathLurchBuffer);
	}
	
	/**
	 * Enemy Death - random formation
	 */
	public static void enemyDeathRandom() {
		Game.allocateSound(instance.enemyDeathRandomBuffer);
	}
	
	/**
	 * Enemy Death - static
	 */
	public static void enemyDeathStatic() {
		Game.allocateSound(instance.enemyDeathStaticBuffer);
	}

	/**
	 * Ricochet noise
	 */
	public static void ricochet() {
		// Like the other effect methods, it depends on doCreate having filled its buffer.
		Game.allocateSound(instance.ricochetBuffer);
	}
	
	/**
	 * Smart Bomb
	 */
	public static void smartBomb() {
		// Player.smartBomb calls this only after a bomb has been used up.
		Game.allocateSound(instance.smartBombBuffer);
	}
	
	/**
	 * Powerup
	 */
	public static void collectPowerup() {
		Game.allocateSound(instance.collectPowerupBuffer);
	}
	
	/**
	 * Laser Beam
	 */
	public static void laserBeam() {
		Game.allocateSound(instance.laserBeamBuffer);
	}
	
	/**
	 * Alien Laser Powerup
	 */
	public static void alienLaserPowerup() {
		Game.allocateSound(instance.alienLaserPowerupBuffer);
	}

	/**
	 * Alien Laser Fire
	 */
	public static void alienLaserFire() {
		Game.allocateSound(instance.alienLaserFireBuffer);
	}
	
	/**
	 * Player Damaged
	 */
	public static void playerDamaged() {
		// Player.damage calls this together with a red strobe, for every hit that gets past its
		// guards.
		Game.allocateSound(instance.playerDamagedBuffer);
	}
	
	/**
	 * Enemy Mine Landed
	 */
	public static void enemyMineLanded() {
		Game.allocateSound(instance.enemyMineLandedBuffer);
	}
	
	/**
	 * Miss Parachute
	 */
	public static void missParachute() {
		Game.allocateSound(instance.missParachuteBuffer);
	}
	
	/**
	 * Skill Bonus
	 */
	public static void skillBonus() {
		Game.allocateSound(instance.skillBonusBuffer);
	}
	
	/**
	 * Wave Completed
	 */
	public static void waveCompleted() {
		Game.allocateSound(instance.waveCompletedBuffer);
	}
	
	/**
	 * Well Done
	 */
	public static void wellDoneCommander() {
		Game.allocateSound(instance.wellDoneCommanderBuffer);
	}
	
	/**
	 * Enemy Bomb Detonated
	 */
	public static void enemyBombDetonated() {
		Game.allocateSound(instance.enemyBombDetonatedBuffer);
	}
	
	/**
	 * Game Music 
	 */
	public static void gameMusic(int wave) {
		// Tracks cycle every 9 waves: wave 10 gives 10 % 9 = 1, so track 1 plays. A negative wave
		// gives a negative remainder, which no track case matches.
		switch (wave % 9) {
			case 0:
				// Every track is started with the same second argument, 180.
				Game.playMusic(instance.gameMusic0Buffer, 180);
				break;
			case 1:
				Game.playMusic(instance.gameMusic1Buffer, 180);
				break;
			case 2:
				Game.playMusic(instance.gameMusic2Buffer, 180);
				break;
			case 3:
				Game.playMusic(instance.gameMusic3Buffer, 180);
				break;
			case 4:
				Game.playMusic(instance.gameMusic4Buffer, 180);
				break;
			case 5:
				Game.playMusic(instance.gameMusic5Buffer, 180);
				break;
			case 6:
				Game.playMusic(instance.gameMusic6Buffer, 180);
				break;
			case 7:
				Game.playMusic(instance.gameMusic7Buffer, 180);
				break;
			case 8:
				Game.playMusic(instance.gameMusic8Buffer, 180);
				break;
			default:
				// With assertions disabled, an unmatched value returns without calling playMusic.
				assert false;
				break;
		}
	}

}
