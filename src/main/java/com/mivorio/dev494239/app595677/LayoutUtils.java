/*
 * Provides the one check that animation code makes before animating an activity's views.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;

final class LayoutUtils {

	/**
	 * A finishing activity's views are about to go, so nothing is animated there.
	 */
	static boolean canAnimate(final Activity activity) {
		return !activity.isFinishing();
	}
}
