/*
 * An animation listener that sets the slid view to GONE when the slide ends, so the view stops
 * taking layout space once it has left the screen.
 */
package com.mivorio.dev494239.app595677;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides the view once its slide ends. The view is held weakly, as AnimationStarter holds it.
 */
final class ViewVisibilityListener implements Animation.AnimationListener {

	private final WeakReference viewRef;

	ViewVisibilityListener(View view) {
		this.viewRef = new WeakReference(view);
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// The view may already have been collected if its screen went away during the slide; in
		// that case nothing is done.
		final View view = (View) this.viewRef.get();
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * The start and repeat callbacks need no action.
	 */
	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}
}
