/*
 * Base for banners that inflate a layout into a parent and, after a 20-second delay, slide it out
 * by its own height in the given direction. Subclasses supply the layout, an enabled switch and
 * the view binding. The lifecycle hooks are empty here for subclasses to override.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedBanner {

	boolean visible = false;

	private boolean dismissed = false;

	BannerHost controller;

	protected abstract int getLayoutResId();

	protected abstract boolean isEnabled();

	protected abstract boolean bindView(final Activity activity,
			final View bannerView);

	/**
	 * Returns true whenever a view was added, animated or not; false when the activity or parent
	 * is null, the banner is disabled or inflation yields nothing.
	 */
	public boolean show(final Activity activity, final ViewGroup parent,
			BannerPosition position) {
		boolean result = false;
		if ((activity != null) && (parent != null)) {
			final LayoutInflater inflater = activity.getLayoutInflater();
			final int layoutId = getLayoutResId();
			View view = null;
			// A disabled banner skips inflation, so view stays null and nothing is added.
			if (this.isEnabled()) {
				if (inflater != null) {
					view = inflater.inflate(layoutId, null);
					if (view != null) {
						this.bindView(activity, view);
					}
				}
			}
			if (view != null) {
				parent.addView(view);
				switch (position) {
				case DOWN: {
		            if (LayoutUtils.canAnimate(activity)) {
		                // Relative to itself, the view slides by its own full height: down for
		                // DOWN, up for UP.
		                TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
		                		Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
		                		Animation.RELATIVE_TO_SELF, 1.0F);
		                // Half a second with acceleration, so the banner leaves faster than it
		                // starts moving.
		                slide.setDuration(500L);
		                slide.setInterpolator(new AccelerateInterpolator(1.0F));
		                slide.setAnimationListener(new ViewVisibilityListener(view));
		                // The Handler binds to the calling thread's looper, so show must run on a
		                // looper thread such as the UI thread.
		                new Handler().postDelayed(new AnimationStarter(view, slide), 20000L);
			        	result = true;
		            }
					break;
				}
				case UP: {
		            if (LayoutUtils.canAnimate(activity)) {
		                TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
		                		Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
		                		Animation.RELATIVE_TO_SELF, -1.0F);
		                slide.setDuration(500L);
		                slide.setInterpolator(new AccelerateInterpolator(1.0F));
		                slide.setAnimationListener(new ViewVisibilityListener(view));
		                new Handler().postDelayed(new AnimationStarter(view, slide), 20000L);
			        	result = true;
		            	
		            }
					break;
				}
				}
				// Set for every added view, which makes the assignments inside the switch
				// redundant for the result.
				result = true;
			}
		}
		return result;
	}

	protected void onResume(final Activity activity) {
	}

	protected void onPause(final Activity activity) {
	}

	protected void onDestroy(final Activity activity) {
	}

}
