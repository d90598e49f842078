/* Plain stand-in for the game engine's class of this name. */
package net.puppygames.applet;

/**
 * A resource that the game registers while it is in use
 */
public abstract class Resource extends com.shavenpuppy.jglib.Resource {

	private static final long serialVersionUID = 1L;

	/**
	 * Register the resource
	 */
	public final void register() {
		doRegister();
	}

	/**
	 * Deregister the resource
	 */
	public final void deregister() {
		doDeregister();
	}

	/**
	 * Resource-specific registration
	 */
	protected void doRegister() {
	}

	/**
	 * Resource-specific deregistration
	 */
	protected void doDeregister() {
	}
}
