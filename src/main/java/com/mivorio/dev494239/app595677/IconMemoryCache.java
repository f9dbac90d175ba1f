/*
 * IconCache backed by Picasso's LruCache of bitmaps. putIcon turns any drawable into a bitmap,
 * drawing non-bitmap drawables onto a new canvas, and getIcon wraps the stored bitmap in a
 * BitmapDrawable built with the context's resources. The context is held weakly, so once it is
 * gone getIcon returns null even for stored icons.
 */
package com.mivorio.dev494239.app595677;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Stores icons as bitmaps in an LruCache under the decimal string of the index, so index 12 is
 * stored as "12".
 */
public final class IconMemoryCache implements IconCache {

	private WeakReference contextRef = null;
	
	private final LruCache cache;

	public IconMemoryCache(Context context) {
		super();
		this.cache = new LruCache(context);
		this.contextRef = new WeakReference(context);
	}

	@Override
	public final Drawable getIcon(int iconIndex) {
		final Bitmap bitmap = this.cache.get(Integer.toString(iconIndex));
        Context context = null;
        if (this.contextRef != null) {
            context = (Context) this.contextRef.get();
        }
        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
        }
        // Each hit yields a new drawable that shares the cached bitmap.
        if (bitmap != null && resources != null) {
        	return new BitmapDrawable(resources, bitmap);
        } else {
        	return null;
        }
	}

	@Override
	public final void putIcon(int iconIndex, Drawable iconDrawable) {
		Bitmap newPicture = null;
		if (iconDrawable instanceof BitmapDrawable) {
			newPicture = ((BitmapDrawable)iconDrawable).getBitmap();
		} else {
			int width = iconDrawable.getIntrinsicWidth();
			// Drawables without an intrinsic size report -1, so each side is raised to 1, because
			// createBitmap rejects sizes of zero or less.
			if (width <= 0) width = 1;
			int height = iconDrawable.getIntrinsicHeight();
			if (height <= 0) height = 1;

			newPicture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); 
			Canvas canvas = new Canvas(newPicture);
			iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			iconDrawable.draw(canvas);

		}
		if (newPicture != null) {
			this.cache.set(Integer.toString(iconIndex), newPicture);
		}
	}

	@Override
	public final boolean containsIcon(int iconIndex) {
		// Checks presence only, so unlike getIcon it does not depend on the context.
		return this.cache.get(Integer.toString(iconIndex)) != null;
	}

}
