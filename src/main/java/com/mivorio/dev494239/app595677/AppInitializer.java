/*
 * Offers one static start-up hook for screens, and its body is empty.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;

public final class AppInitializer {

	/**
	 * Hook run at the end of each screen's onCreate; this build has nothing to initialise.
	 */
	public static void initialize(final Activity activity) {
	}
}
