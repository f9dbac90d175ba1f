package com.mivorio.dev494239.app595677;

/**
 * Mutable holder: the worker reads iconIndex, and the posted runnable reads callback.
 */
final class IconRequest {
	public int iconIndex;
	public DrawableCallback callback;

	final IconLoader loader;

	private IconRequest(IconLoader loader) {
		this.loader = loader;
	}

	IconRequest(IconLoader loader, byte unused) {
		this(loader);
	}
}
