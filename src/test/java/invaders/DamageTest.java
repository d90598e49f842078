/*
 * Drives a fresh game from GameTest, so shields start at 3 and the multiplier at 1, and puts enemy
 * bullets, an alien laser and a gidrah on the player, checking shields, multiplier, effects and
 * the sounds caught on standard output.
 */
package invaders;

import static org.junit.Assert.*;

import com.shavenpuppy.jglib.sprites.Sprite;

import invaders.behaviours.AlienLaserEffect;

import net.puppygames.applet.effects.StrobeEffect;

import org.junit.Test;

public class DamageTest extends GameTest {

	/** Hits cost a shield each, one a laser effect; below 0 the player dies */
	@Test
	public void damageAndDeath() {
		// Ticks the player past its spawn immunity, so the hit below costs a shield.
		tick(121);
		Invaders.getGameState().multiplier = 2;
		hit();
		assertEquals(2, Invaders.getGameState().getShields());
		assertEquals(1, Invaders.getGameState().getMultiplier());
		assertEquals(StrobeEffect.class, GameScreen.getInstance().getEffects().get(0).getClass());
		assertEquals("sound playerdamaged.buffer\nsound multiplierDeactivated.buffer\n", out.toString());
		tick(4);
		// Each beam is 4 pixels from the player's x of 320, inside the reach of radius 12 plus
		// half the beam width of 8, so both strike on every tick for 30 ticks, yet the check below
		// expects one shield lost.
		new AlienLaserEffect(30, 316, 324).spawn(GameScreen.getInstance());
		tick(30);
		assertEquals(1, Invaders.getGameState().getShields());
		// With no shields left, the next hit takes them below 0 and kills the player.
		Invaders.getGameState().shields = 0;
		Gidrah gidrah = new Gidrah();
		gidrah.spawn(GameScreen.getInstance());
		// At distance 0 the screen's collision check fires on the next tick.
		gidrah.setLocation(player.getX(), player.getY());
		tick(1);
		assertTrue(out.toString().endsWith("sound playerdamaged.buffer\nsound playerdeath.buffer\nGame over\n"));
		assertFalse(player.isAlive());
		tick(501);
		assertFalse(player.isActive());
	}

	/** Immune at spawn, 4 ticks after a hit, or ultra-immune; no label at multiplier 1 or on death */
	@Test
	public void immunityAndLabel() {
		tick(62);
		hit();
		tick(56);
		hit();
		assertEquals(2, Invaders.getGameState().getShields());
		hit();
		tick(2);
		hit();
		assertEquals(1, Invaders.getGameState().getShields());
		tick(4);
		player.setUltraImmune(true);
		hit();
		assertEquals(1, Invaders.getGameState().getShields());
		player.setUltraImmune(false);
		Invaders.getGameState().shields = 0;
		// A fatal hit must not play the multiplier-deactivated sound, even with a multiplier to
		// lose.
		Invaders.getGameState().multiplier = 2;
		hit();
		assertFalse(player.isAlive());
		assertFalse(out.toString().contains("multiplierDeactivated"));
	}

	/** Invulnerability: shield sprite and sound, radius 30, blinking, released at expiry; super gun times add up */
	@Test
	public void powerUps() {
		tick(121);
		player.enableInvulnerability(100);
		Sprite shield = GameScreen.getInstance().getSprites().get(1);
		assertEquals(30, player.getRadius(), 0);
		hit();
		assertTrue(shield.isVisible());
		assertEquals(3, Invaders.getGameState().getShields());
		assertEquals(35, shield.getLocation(null).getY());
		tick(44);
		assertFalse(shield.isVisible());
		tick(4);
		assertTrue(shield.isVisible());
		tick(51);
		assertFalse(GameScreen.getInstance().getSprites().contains(shield));
		assertEquals(12, player.getRadius(), 0);
		assertEquals("sound invulnerability.buffer\nstop invulnerability.buffer\n", out.toString());
		// The two 10-tick grants add up, so the super gun is still on after 19 ticks and off after
		// 20.
		player.enableSuperGun(10);
		player.enableSuperGun(10);
		tick(19);
		assertTrue(player.hasSuperGun());
		tick(1);
		assertFalse(player.hasSuperGun());
	}
}
