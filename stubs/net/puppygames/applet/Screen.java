/* Plain stand-in for the game engine's class of this name: draws blank squares. */
package net.puppygames.applet;

import com.shavenpuppy.jglib.sprites.Sprite;

import java.util.ArrayList;
import java.util.List;

import net.puppygames.applet.effects.Effect;

/**
 * A screen of sprites and effects
 */
public class Screen {

	/*- The sprites on the screen */
	private final List<Sprite> sprites = new ArrayList<Sprite>();

	/*- The effects spawned on the screen */
	private final List<Effect> effects = new ArrayList<Effect>();

	/**
	 * @param owner Who the sprite is for
	 * @return a new sprite on this screen
	 */
	public Sprite allocateSprite(Object owner) {
		Sprite sprite = new Sprite(sprites);
		sprites.add(sprite);
		return sprite;
	}

	/**
	 * @return the sprites on the screen
	 */
	public List<Sprite> getSprites() {
		return sprites;
	}

	/**
	 * @return the effects spawned on the screen
	 */
	public List<Effect> getEffects() {
		return effects;
	}

	/**
	 * Tick the effects
	 */
	public void tick() {
		for (Effect effect : new ArrayList<Effect>(effects)) {
			effect.tick();
		}
	}

	/**
	 * Draw the sprites
	 */
	public void draw() {
		for (Sprite sprite : sprites) {
			sprite.draw();
		}
	}
}
