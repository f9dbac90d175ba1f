/*
 * Runnable posted to the loader's handler that passes a freshly loaded drawable to the request's
 * callback on that handler's thread.
 */
package com.mivorio.dev494239.app595677;

import android.graphics.drawable.Drawable;

final class DeliverDrawable implements Runnable {
	final IconWorker worker;
	final IconRequest request;
	final Drawable drawable;

	DeliverDrawable(IconWorker worker, IconRequest request, Drawable drawable) {
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		// With no callback the icon is still cached by the worker, but nothing is delivered.
		if (this.request.callback != null) {
			this.request.callback.onDrawableLoaded(this.drawable);
		}
	}
}
