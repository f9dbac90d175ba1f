/*
 * Starts activities through ActivityHelper, either from a ready Intent or from a class name
 * resolved against the caller's package. Each launch calls ActivityHelper.prepareLaunch, then
 * wraps the activity and intent in a LaunchRequest for ActivityHelper.launch. When the named class
 * cannot be found, created or accessed, the failure is logged instead of thrown.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

	private static final String TAG = "ActivityLauncher";

	public static void startIntent(final Activity activity, final Intent intent) {
		ActivityHelper.prepareLaunch();

		final LaunchRequest request = new LaunchRequest(activity, intent);

		ActivityHelper.launch(activity, request);
	}

	@SuppressWarnings("rawtypes")
	public static void launchByName(final Activity activity, final String className, final String classDisplayName) {
		// The name is appended to the package name, so package "a.b" with className "Main" gives
		// "a.b.Main"; className must be relative to the package.
		final String activityClassName = activity.getPackageName() + "." + className ;
		try {
			final Class activityClazz = Class.forName(activityClassName);
			// Activity classes are launched with CLEAR_TOP, which reuses an existing instance in
			// the task and finishes the activities above it.
			if (Activity.class.isAssignableFrom(activityClazz)) {
				Intent intent = new Intent(activity, activityClazz);
			    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    ActivityHelper.prepareLaunch();
			    LaunchRequest request = new LaunchRequest(activity, intent);
			    ActivityHelper.launch(activity, request);
			} else {
				// Not an activity: instantiate it and call its runIntent methods instead
				final Object obj = activityClazz.newInstance();
				// Only methods declared on the class itself are searched, and every one named
				// runIntent is invoked with the activity as its argument.
				for (Method method : activityClazz.getDeclaredMethods()) {
					if (method.getName().equals("runIntent")) {
						try {
							method.invoke(obj, activity);
						} catch (InvocationTargetException e) {
							// Logging the cause shows what runIntent itself threw, and the loop
							// goes on to any further runIntent methods.
							Log.e(TAG, "runIntent of '" + activityClassName + "' failed.", e.getCause());
						}
					}
				}
			}
		} catch (final ClassNotFoundException cnf) {
			Log.e(TAG, "Unknown class '" + activityClassName + "' for '" + classDisplayName + "' activity.");
		} catch (InstantiationException e) {
			Log.e(TAG, "Cannot create '" + activityClassName + "' for '" + classDisplayName + "' activity.", e);
		} catch (IllegalAccessException e) {
			Log.e(TAG, "Cannot run '" + activityClassName + "' for '" + classDisplayName + "' activity.", e);
		}
	}
}
