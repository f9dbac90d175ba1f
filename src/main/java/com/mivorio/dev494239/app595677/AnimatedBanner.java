package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Subclasses supply a layout and bind it. show inflates the layout only when isEnabled returns
 * true.
 */
public abstract class AnimatedBanner {

	boolean visible = false;

	private boolean dismissed = false;

	BannerHost controller;

	protected abstract int getLayoutResId();

	protected abstract boolean isEnabled();

	protected abstract boolean bindView(final Activity activity,
			final View bannerView);

	public boolean show(final Activity activity, final ViewGroup parent,
			BannerPosition position) {
		boolean result = false;
		if ((activity != null) && (parent != null)) {
			final LayoutInflater inflater = activity.getLayoutInflater();
			final int layoutId = getLayoutResId();
			View view = null;
			if (this.isEnabled()) {
				if (inflater != null) {
					// Inflated without a parent, so the root's layout params are dropped and
					// addView gives it the parent's defaults.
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
		            	Handler handler = new Handler();
		                // Type 1 is RELATIVE_TO_SELF, so the view slides by its own full height:
		                // down for DOWN, up for UP.
		                TranslateAnimation localTranslateAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, 1.0F);
		                localTranslateAnimation.setDuration(500L);
		                localTranslateAnimation.setInterpolator(new AccelerateInterpolator(1.0F));
		                localTranslateAnimation.setAnimationListener(new ViewVisibilityListener(view));
		                // The 500 ms slide starts 20 s after show. AnimationStarter drops it if
		                // the view is collected or set to GONE by then.
		                handler.postDelayed(new AnimationStarter(view, localTranslateAnimation), 20000L);
			        	result = true;
		            }
					break;
				}
				case UP: {
		            if (LayoutUtils.canAnimate(activity)) {
		            	Handler handler = new Handler();
		                TranslateAnimation localTranslateAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
		                localTranslateAnimation.setDuration(500L);
		                localTranslateAnimation.setInterpolator(new AccelerateInterpolator(1.0F));
		                localTranslateAnimation.setAnimationListener(new ViewVisibilityListener(view));
		                handler.postDelayed(new AnimationStarter(view, localTranslateAnimation), 20000L);
			        	result = true;
		            	
		            }
					break;
				}
				}
				// Any added view counts as shown, even when no animation was scheduled.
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
