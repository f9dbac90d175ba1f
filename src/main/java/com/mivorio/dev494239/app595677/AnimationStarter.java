/*
 * Delayed Runnable that starts an animation on a view, holding the view weakly so a pending post
 * does not keep it alive.
 */
package com.mivorio.dev494239.app595677;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

	private final WeakReference viewRef;
	private final Animation animation;

	public AnimationStarter(View view, Animation animation) {
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		final View view = (View) this.viewRef.get();
		// Skipped once the view is collected or GONE; an INVISIBLE view still gets the animation.
		if (view != null && this.animation != null && view.getVisibility() != View.GONE) {
			view.startAnimation(this.animation);
		}
	}
}
