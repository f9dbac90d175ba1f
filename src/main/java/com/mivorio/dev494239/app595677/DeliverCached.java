/*
 * Runnable posted to the loader's handler that reads the icon from the cache by index and passes
 * it to the request's callback.
 */
package com.mivorio.dev494239.app595677;

import android.graphics.drawable.Drawable;

final class DeliverCached implements Runnable {
	final IconWorker worker;
	final IconRequest request;

	DeliverCached(IconWorker worker, IconRequest request) {
		this.worker = worker;
		this.request = request;
	}

	@Override
	public final void run() {
		if (this.request.callback != null) {
			Drawable drawable = this.worker.loader.cache
					.getIcon(this.request.iconIndex);
			// The cache is read again when this runs, so an icon dropped since the worker's check
			// yields no callback.
			if (drawable != null) {
				this.request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
