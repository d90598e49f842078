package invaders;

import static org.junit.Assert.*;

import com.shavenpuppy.jglib.sprites.Sprite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AddonTest extends GameTest {

	@Before
	public void spawnWithPods() {
		// Set before the player spawns, so the new player comes with two pods.
		Invaders.getGameState().addOn = 2;
		player = new Player();
		player.spawn(new GameScreen());
	}

	/** Pods ride and flash with the ship, fire, and go when it dies */
	@Test
	public void addOns() {
		// On the 30th tick each pod fires once, so there are two Bullets.
		tick(30);
		List<Sprite> sprites = GameScreen.getInstance().getSprites();
		Sprite pod = sprites.get(2);
		assertEquals(320, pod.getLocation(null).getX());
		assertTrue(player.isFlashing() && pod.isFlashing() && sprites.get(1).isFlashing());
		assertEquals(2, count(Bullet.class));
		player.kill();
		assertEquals(3, sprites.size());
	}

	/** Read back, the ship gets its shield, pods and shield sound again, and 30 ticks of immunity */
	@Test
	public void saveAndRestore() throws Exception {
		tick(62);
		player.enableInvulnerability(10);
		tick(1);
		readBack();
		player.respawn(new GameScreen());
		List<Sprite> sprites = GameScreen.getInstance().getSprites();
		assertEquals(4, sprites.size());
		assertEquals(35, sprites.get(1).getLocation(null).getY());
		assertEquals(19, sprites.get(3).getLocation(null).getY());
		// readBack reset the output, so only the respawn's shield sound shows.
		assertEquals("sound invulnerability.buffer\n", out.toString());
		// 28 ticks plus the first hit's tick is 29 of 30, so that hit is free; the next hit is on
		// tick 30 and costs a shield.
		tick(28);
		hit();
		assertEquals(3, Invaders.getGameState().getShields());
		hit();
		assertEquals(2, Invaders.getGameState().getShields());
	}

	/** A shield not restored removes the ship and starts no sound */
	@Test
	public void failedRestore() throws Exception {
		player.enableInvulnerability(10);
		readBack();
		player.respawn(new GameScreen() {
			public Sprite allocateSprite(Object owner) {
				// Only the first sprite is given; the shield's allocation gets null, so the
				// restore fails.
				return getSprites().isEmpty() ? super.allocateSprite(owner) : null;
			}
		});
		assertFalse(player.isActive());
		assertEquals("", out.toString());
	}

	/** Write the player out and read it back */
	void readBack() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(player);
		player = (Player) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// Output from writing and reading back is dropped, so each test checks only what follows.
		out.reset();
	}
}
