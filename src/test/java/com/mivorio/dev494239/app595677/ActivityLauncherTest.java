/*
 * Robolectric test of ActivityLauncher.launchByName with names that are not activities. The nested
 * class Runner is not an Activity, and the test expects both of its runIntent overloads to be
 * called with the dashboard activity. An unknown name must start nothing, and neither case may
 * start an activity.
 */
package com.mivorio.dev494239.app595677;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

	/**
	 * A class of the app's package that is not an Activity.
	 */
	public static final class Runner {
		/**
		 * Static so the calls are still visible whichever Runner instance launchByName uses. The
		 * list is never cleared, so another test added to this class would see entries left from
		 * earlier runs.
		 */
		static final List<String> calls = new ArrayList<String>();

		public void runIntent(Activity activity) {
			calls.add("activity " + activity.getClass().getSimpleName());
		}

		public void runIntent(Context context) {
			calls.add("context " + context.getClass().getSimpleName());
		}
	}

	@Test
	public void nonActivityClassRunsItsRunIntentMethodsAndUnknownNamesStartNothing() {
		Activity activity = Robolectric.buildActivity(Activity000.class).setup().get();
		// The binary name of the nested class, with $, is given relative to the app package.
		ActivityLauncher.launchByName(activity, "ActivityLauncherTest$Runner", "runner");
		// Sorted because the test does not fix the order in which the two overloads run; sorting
		// makes the string comparison stable.
		Runner.calls.sort(null);
		assertEquals("[activity Activity000, context Activity000]", Runner.calls.toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		ActivityLauncher.launchByName(activity, "NoSuchScreen", "none");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
