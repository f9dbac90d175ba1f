/*
 * A Runnable that pairs an activity with an intent; ActivityHelper.launch runs it on the UI
 * thread.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when it runs.
 */
final class LaunchRequest implements Runnable {
	final Activity activity;
	final Intent intent;

	LaunchRequest(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void run() {
		// Both references stay strongly held until the request has run.
		this.activity.startActivity(this.intent);
	}
}
