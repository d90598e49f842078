package invaders;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LightAngleCommandTest {

	/** Turns by rate towards the player and snaps; by default at once; across 0 the short way, up or down */
	@Test
	public void example() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		// args are unused. Output is caught but not restored afterwards.
		LightAngleExample.main(null);
		// 320, 19 is where newGame spawns the player.
		assertEquals("player at 320.0, 19.0\n"
				+ "<command rate=\"5000\"/> at 320, 300 from 0: 60536 55536 50536 49152 49152, next command 5\n"
				+ "<command/> at 320, 300 from 0: 49152 49152 49152 49152 49152, next command 5\n"
				+ "<command rate=\"1024\"/> at 20, 5 from 65000: 488 486 486 486 486, next command 5\n"
				+ "<command rate=\"1024\"/> at 20, 33 from 500: 65012 65050 65050 65050 65050, next command 5\n", out.toString());
	}
}
