/*
 * Builds a new AlertDialog on each call. It reads versionName from the app's own PackageInfo and
 * formats it into the version string resource.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the About dialog: the app's name and version, closed by OK.
 */
public final class DialogFactory {

	public static Dialog createDialog(final Activity activity) {
		// Starts empty so the message can still be formatted if the lookup throws.
		String version = "";
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed.
		}
		// Passing a null listener for OK means a tap only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(activity.getString(R.string.version, version))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
