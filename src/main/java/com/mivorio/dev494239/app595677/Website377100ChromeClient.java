/*
 * Handles geolocation prompts for the Website377100 screen. It reads geolocationEnabled at each
 * prompt, so a later change to that field applies to the next prompt.
 */
package com.mivorio.dev494239.app595677;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers geolocation prompts with the screen's geolocationEnabled, without retaining the answer.
 */
final class Website377100ChromeClient extends WebChromeClient {
	final Website377100 activity;

	private Website377100ChromeClient(Website377100 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; this constructor only gives package-level access to the
	 * private one.
	 */
	Website377100ChromeClient(Website377100 activity, byte unused) {
		this(activity);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// The false third argument stops WebView from remembering the decision, so the origin is
		// asked about again on every request.
		callback.invoke(origin, this.activity.geolocationEnabled, false);
	}
}
