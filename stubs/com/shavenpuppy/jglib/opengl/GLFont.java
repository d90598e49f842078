/* Plain stand-in for the game engine's class of this name: a blank placeholder font. */
package com.shavenpuppy.jglib.opengl;

/**
 * A font to write labels in
 */
public class GLFont {
}
