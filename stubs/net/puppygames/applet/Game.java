/* Plain stand-in for the game engine's class of this name: LWJGL window, silent sound device. */
package net.puppygames.applet;

import com.shavenpuppy.jglib.openal.ALBuffer;
import com.shavenpuppy.jglib.openal.ALStream;
import com.shavenpuppy.jglib.sound.SoundEffect;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * The game: its window, loop and sound
 */
public abstract class Game {

	/*- Size of the window */
	private static final int WIDTH = 640, HEIGHT = 480;

	/*- Frames a second */
	private static final int FRAME_RATE = 60;

	/*- Set to end the loop */
	private static boolean stopped;

	/**
	 * Play a sound: the stand-in writes "sound NAME" on standard output
	 * @param buffer The sound
	 * @return the playing sound
	 */
	public static SoundEffect allocateSound(ALBuffer buffer) {
		System.out.println("sound " + buffer);
		return new SoundEffect(buffer);
	}

	/**
	 * Play music: the stand-in writes "music NAME" on standard output
	 * @param stream The music
	 * @param fade Ticks to fade in over
	 */
	public static void playMusic(ALStream stream, int fade) {
		System.out.println("music " + stream);
	}

	/**
	 * @return the sound effects' volume, 0 to 1
	 */
	public static float getSFXVolume() {
		return 1.0f;
	}

	/**
	 * @return the width of the screen
	 */
	public static int getWidth() {
		return WIDTH;
	}

	/**
	 * @return the height of the screen
	 */
	public static int getHeight() {
		return HEIGHT;
	}

	/**
	 * Open the window, with its mouse and keyboard; the origin is at the bottom left
	 * @param title The window's title
	 * @throws LWJGLException if the window cannot be opened
	 */
	protected static void createWindow(String title) throws LWJGLException {
		Display.setDisplayMode(new DisplayMode(WIDTH, HEIGHT));
		Display.setTitle(title);
		Display.create();
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glOrtho(0, WIDTH, 0, HEIGHT, -1, 1);
	}

	/**
	 * The loop: each frame hands the key events to {@link Binding}, ticks and draws the screen,
	 * until the window is closed or {@link #stop()} is called; then closes the window
	 * @param screen The screen
	 */
	protected static void run(Screen screen) {
		while (!stopped && !Display.isCloseRequested()) {
			while (Keyboard.next()) {
				Binding.keyEvent(Keyboard.getEventKey(), Keyboard.getEventKeyState());
			}
			screen.tick();
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
			screen.draw();
			Display.update();
			Display.sync(FRAME_RATE);
		}
		Display.destroy();
	}

	/**
	 * End the loop
	 */
	public static void stop() {
		stopped = true;
	}
}
