/*
 * Checks by reflection that each static no-argument method of SFX plays the buffer held in the
 * instance's field of the same name, and that gameMusic wraps wave numbers onto its tracks.
 */
package invaders;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class SFXTest extends GameTest {

	/** Each sound method plays the buffer of its own name; gameMusic(wave) plays track wave % 9 */
	@Test
	public void playsNamedSounds() throws Exception {
		Field instance = SFX.class.getDeclaredField("instance");
		instance.setAccessible(true);
		for (Method method : SFX.class.getDeclaredMethods()) {
			if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 0) {
				// A method with no field of its name makes this throw and fail the test.
				Field name = SFX.class.getDeclaredField(method.getName());
				name.setAccessible(true);
				out.reset();
				method.invoke(null);
				assertEquals("sound " + name.get(instance.get(null)) + "\n", out.toString());
			}
		}
		out.reset();
		SFX.gameMusic(3);
		SFX.gameMusic(8);
		// 10 % 9 = 1, so wave 10 plays music01.buffer, while waves 3 and 8 keep their own numbers.
		SFX.gameMusic(10);
		assertEquals("music music03.buffer\nmusic music08.buffer\nmusic music01.buffer\n", out.toString());
	}
}
