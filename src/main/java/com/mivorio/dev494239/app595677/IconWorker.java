/*
 * Drains the loader's request list in order, serving each index from the cache when it is present
 * and otherwise reading it from the loader's typed array. Results are posted to the loader's
 * handler, so callbacks never run on the worker thread. The drain holds the worker's lock, so a
 * queueRequest call made meanwhile waits before it can add.
 */
package com.mivorio.dev494239.app595677;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconWorker implements Runnable {
	final IconLoader loader;

	private IconWorker(IconLoader loader) {
		this.loader = loader;
	}

	IconWorker(IconLoader loader, byte unused) {
		this(loader);
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (this.loader.queue.size() > 0) {
				// Taking from the front keeps first-in order, and every add and remove happens
				// under this lock.
				final IconRequest r = (IconRequest) this.loader.queue.remove(0);
				if (r != null) {
					// Both checks are needed: with the context collected, getIcon returns null for
					// an index that containsIcon still reports.
					if ((this.loader.cache.containsIcon(r.iconIndex))
							&& (this.loader.cache.getIcon(r.iconIndex) != null)) {
						this.loader.handler.post(new DeliverCached(this, r));
					} else {
						Drawable image = null;

						Context context = null;
						if (this.loader.contextRef != null) {
							context = (Context) this.loader.contextRef.get();
						}
						
						TypedArray icons = null;
						if (this.loader.iconsRef != null) {
							icons = (TypedArray) this.loader.iconsRef.get();
						}
						
						// A collected array is obtained again through the context; without a
						// context the request is dropped.
						if (icons == null) {
							if (context != null) {
								this.loader.reloadIcons(context.getResources());
								
								if (this.loader.iconsRef != null) {
									icons = (TypedArray) this.loader.iconsRef.get();
								}
							}
						}
						
						// iconIndex must be a valid index, from 0 to length-1. Out-of-range
						// requests produce no callback.
						if ((context != null) && (icons != null)
								&& (r.iconIndex >= 0)
								&& (r.iconIndex < 16777215)
								&& (r.iconIndex < icons.length())) {

							try {
								// A missing resource at that index counts as no image, so no
								// callback follows.
								image = icons.getDrawable(r.iconIndex);
							} catch (Resources.NotFoundException e) {
								image = null;
							}

							if (image != null) {
								// Cached before delivery so that later requests for the same index
								// take the DeliverCached path.
								this.loader.cache.putIcon(r.iconIndex, image);
								this.loader.handler.post(new DeliverDrawable(this, r,
												image));
							}
						}
					}
				}
			}
		}
	}
}
