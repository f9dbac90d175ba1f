/*
 * Handles geolocation prompts for one website screen. It reads the activity's geolocationEnabled
 * at each prompt, so a later change to that field applies to the next prompt.
 */
package com.mivorio.dev494239.app595677;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers geolocation prompts with the screen's geolocationEnabled, without retaining the answer.
 */
final class ChromeClient376883 extends WebChromeClient {
	final Website376883 activity;

	ChromeClient376883(Website376883 activity) {
		this.activity = activity;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// The false third argument stops WebView from remembering the decision, so the origin is
		// asked about again on every request.
		callback.invoke(origin, this.activity.geolocationEnabled, false);
	}
}
