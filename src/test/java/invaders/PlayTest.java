package invaders;

import static org.junit.Assert.*;

import net.puppygames.applet.Binding;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class PlayTest extends GameTest {

	/** Play: spawn at the bottom centre, move up to the edge, shoot, smart bomb */
	@Test
	public void play() {
		assertEquals(320, player.getX(), 0);
		assertEquals(19, player.getY(), 0);
		Binding.keyEvent(Keyboard.KEY_LEFT, true);
		tick(1);
		// 4 pixels a tick, GameState's default ship speed.
		assertEquals(316, player.getX(), 0);
		tick(100);
		// 101 ticks at 4 a tick would pass 0; it has stopped at 12.
		assertEquals(12, player.getX(), 0);
		Binding.keyEvent(Keyboard.KEY_LEFT, false);
		Binding.keyEvent(Keyboard.KEY_SPACE, true);
		tick(1);
		Binding.keyEvent(Keyboard.KEY_SPACE, false);
		assertEquals(1, count(Bullet.class));
		tick(80);
		// A power-0 bullet climbs 6 pixels a tick and has left the screen within 80 ticks.
		assertEquals(0, count(Bullet.class));
		Binding.keyEvent(Keyboard.KEY_B, true);
		tick(1);
		Binding.keyEvent(Keyboard.KEY_B, false);
		assertEquals(2, Invaders.getGameState().getSmartBombs());
		assertEquals(1, count(Smartbomb.class));
		assertEquals("sound smartBomb.buffer\n", out.toString());
	}

	/** Held fire: at once, then every 21 ticks, or every 5 with the super gun; release resets */
	@Test
	public void fireDelays() {
		Binding.keyEvent(Keyboard.KEY_SPACE, true);
		// One shot at once; the second comes 21 ticks later, on tick 22.
		tick(21);
		assertEquals(1, count(Bullet.class));
		tick(1);
		assertEquals(2, count(Bullet.class));
		Binding.keyEvent(Keyboard.KEY_SPACE, false);
		tick(1);
		Binding.keyEvent(Keyboard.KEY_SPACE, true);
		// Releasing and pressing again fires at once.
		tick(1);
		assertEquals(3, count(Bullet.class));
		Binding.keyEvent(Keyboard.KEY_SPACE, false);
		tick(1);
		player.enableSuperGun(100);
		Binding.keyEvent(Keyboard.KEY_SPACE, true);
		// Super gun: shots on ticks 1, 6 and 11 of the hold, on top of the 3 earlier bullets still
		// in flight.
		tick(10);
		assertEquals(5, count(Bullet.class));
		tick(1);
		assertEquals(6, count(Bullet.class));
		Binding.keyEvent(Keyboard.KEY_SPACE, false);
	}

	/** Smart bombs: none in the first 30 ticks, 60 ticks apart, none when none are left */
	@Test
	public void smartBombRules() {
		Binding.keyEvent(Keyboard.KEY_B, true);
		// With B held, nothing for the first 30 ticks.
		tick(30);
		assertEquals(3, Invaders.getGameState().getSmartBombs());
		tick(1);
		// The first bomb on tick 31; the second does not come until tick 92.
		tick(60);
		assertEquals(2, Invaders.getGameState().getSmartBombs());
		tick(1);
		assertEquals(1, Invaders.getGameState().getSmartBombs());
		Invaders.getGameState().smartBombs = 0;
		tick(100);
		Binding.keyEvent(Keyboard.KEY_B, false);
		assertEquals(0, Invaders.getGameState().getSmartBombs());
		assertEquals(0, count(Smartbomb.class));
	}
}
