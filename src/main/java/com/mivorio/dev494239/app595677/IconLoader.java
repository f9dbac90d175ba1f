/*
 * Loads icons by index from the activity_000_icons typed array on background threads and delivers
 * them through a Handler. queueRequest adds to a shared list and starts a thread running the one
 * IconWorker, which drains that list. The context and the array are held weakly, and the array is
 * obtained again once collected.
 */
package com.mivorio.dev494239.app595677;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
	
	/**
	 * Created on the constructing thread, so every delivery runs on that thread's looper.
	 */
	final Handler handler = new Handler();
	
	final IconCache cache;
	
	final IconWorker worker = new IconWorker(this, (byte) 0);
	
	final ArrayList queue;
	
	WeakReference contextRef = null;
	WeakReference iconsRef = null;
	
	private int iconArrayId = 0;
	
	Thread thread = new Thread(worker);
	
	IconLoader(IconCache cache, Context context) {
		super();
		this.cache = cache;
		this.queue = new ArrayList();
		this.iconArrayId = R.array.activity_000_icons;
		this.contextRef = new WeakReference(context);
		Resources resources = context.getResources();
		if (resources != null) {
			this.iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}
	
	/**
	 * The worker drains the queue and ends, so each request starts a run; runs take turns on the
	 * worker's lock, and one that finds the queue empty ends at once.
	 */
	@SuppressWarnings("unchecked")
	public final void queueRequest(IconRequest request) {
		synchronized (this.worker) {
			this.queue.add(request);
		}
		// A Thread can start only once, so a used one is replaced with a fresh thread over the
		// same worker.
		if (this.thread.getState() != Thread.State.NEW) {
			this.thread = new Thread(this.worker);
		}
		this.thread.start();
	}
	
	public final void recycleIcons() {
		if (this.iconsRef != null) {
			TypedArray icons = (TypedArray) this.iconsRef.get();
			if (icons != null) {
				icons.recycle();
			}
		}
	}
	
	public final void reloadIcons(Resources resources) {
		this.recycleIcons();
		if (resources != null) {
			this.iconsRef = new WeakReference(resources.obtainTypedArray(this.iconArrayId));
		}
	}

}
