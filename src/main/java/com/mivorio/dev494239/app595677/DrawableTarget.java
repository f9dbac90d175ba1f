/*
 * Callback that sets a loaded drawable into an ImageView, but only while the view's tag still
 * equals the tag given at construction.
 */
package com.mivorio.dev494239.app595677;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class DrawableTarget implements DrawableCallback {

	/**
	 * Held softly, so a pending load does not keep a discarded view alive.
	 */
	private final SoftReference viewRef;
	private final int tag;

	public DrawableTarget(ImageView imageView, int tag) {
		super();
        this.viewRef = new SoftReference(imageView);
        this.tag = tag;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onDrawableLoaded(Drawable drawable) {
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null) {
            Object viewTag = imageView.getTag();
            if (viewTag instanceof Integer) {
                // A mismatch, such as tag 5 against a view now tagged 8, means the view was reused
                // and this drawable is dropped; clearing the tag marks the view as filled.
                if (((Integer) viewTag).intValue() == this.tag) {
                	imageView.setTag(null);
                	imageView.setImageDrawable(drawable);
                }
            }
        }
	}

}
