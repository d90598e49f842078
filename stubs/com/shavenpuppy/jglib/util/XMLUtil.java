/* Plain stand-in for the game engine's class of this name. */
package com.shavenpuppy.jglib.util;

import org.w3c.dom.Element;

/**
 * Reading settings from XML elements
 */
public class XMLUtil {

	/**
	 * @param element The element
	 * @param attribute The attribute's name
	 * @param defaultValue What to give when the element lacks the attribute
	 * @return the attribute as an int
	 */
	public static int getInt(Element element, String attribute, int defaultValue) {
		if (!element.hasAttribute(attribute)) {
			return defaultValue;
		}
		return Integer.parseInt(element.getAttribute(attribute));
	}
}
