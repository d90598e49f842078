/* Plain stand-in for the game engine's class of this name. */
package com.shavenpuppy.jglib;

import java.io.Serializable;

import org.w3c.dom.Element;

/**
 * Something the game loads, creates before use and destroys after
 */
public abstract class Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Handed to {@link Resource#load(Element, Loader)} by whatever is loading resources
	 */
	public interface Loader {
	}

	/**
	 * Create the resource
	 * @throws Exception if it cannot be created
	 */
	public final void create() throws Exception {
		doCreate();
	}

	/**
	 * Destroy the resource
	 */
	public final void destroy() {
		doDestroy();
	}

	/**
	 * Resource-specific creation
	 * @throws Exception if it cannot be created
	 */
	protected void doCreate() throws Exception {
	}

	/**
	 * Resource-specific destruction
	 */
	protected void doDestroy() {
	}

	/**
	 * Load the resource's settings from an XML element
	 * @param element The element
	 * @param loader The loader
	 * @throws Exception if the element cannot be read
	 */
	public void load(Element element, Loader loader) throws Exception {
	}
}
