/*
 * Shared helper for every screen. It runs LaunchRequests on the UI thread, picks a banner for a
 * screen and passes that screen's resume, pause and destroy on to the chosen banner. The choice is
 * kept in a static weak map keyed by activity, so setupBanner must run before the lifecycle calls
 * can reach a banner. A screen without a banner turns those calls into no-ops. Each lifecycle
 * method also has a shorter-named twin that only forwards to it.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

/**
 * Called by every screen: launches requests, sets up the banner and passes the lifecycle on to it.
 */
public final class ActivityHelper {

	/**
	 * The banner that showed, per activity.
	 */
	private static final WeakHashMap banners = new WeakHashMap();

	/**
	 * Hook run before each launch; this build has nothing to prepare.
	 */
	public static void prepareLaunch() {
	}

	/**
	 * runOnUiThread runs the request at once when called on the UI thread and posts it otherwise,
	 * so the intent always starts on the UI thread.
	 */
	public static void launch(final Activity activity, final LaunchRequest request) {
		activity.runOnUiThread(request);
	}

	/**
	 * Tries the app's banners in order and keeps the first that shows.
	 */
	@SuppressWarnings("unchecked")
	public static void setupBanner(final Activity activity, final LinearLayout layout, final BannerPosition position) {
		// Candidates are tried in array order and the first whose show returns true wins. If none
		// shows, nothing is recorded and the later lifecycle calls do nothing for this activity.
		final AnimatedBanner[] candidates = { new DisabledBannerOne(), new DisabledBannerTwo(),
				new DisabledBannerThree(), new DisabledBannerFour() };
		for (AnimatedBanner banner : candidates) {
			if (banner.show(activity, layout, position)) {
				// A second successful setupBanner for the same activity replaces the earlier entry
				// without calling the earlier banner's onDestroy.
				banners.put(activity, banner);
				return;
			}
		}
	}

	public static void addBanner(final Activity activity, final LinearLayout layout, final BannerPosition position) {
		setupBanner(activity, layout, position);
	}

	public static void onActivityResume(final Activity activity) {
		// A lookup miss, for example when no banner showed, makes the call a no-op.
		final AnimatedBanner banner = (AnimatedBanner) banners.get(activity);
		if (banner != null) {
			banner.onResume(activity);
		}
	}

	public static void onResume(final Activity activity) {
		onActivityResume(activity);
	}

	public static void onActivityPause(final Activity activity) {
		final AnimatedBanner banner = (AnimatedBanner) banners.get(activity);
		if (banner != null) {
			banner.onPause(activity);
		}
	}

	public static void onPause(final Activity activity) {
		onActivityPause(activity);
	}

	public static void onActivityDestroy(final Activity activity) {
		// Uses remove rather than get, so the entry is gone before the banner is told, and a
		// repeated destroy finds nothing.
		final AnimatedBanner banner = (AnimatedBanner) banners.remove(activity);
		if (banner != null) {
			banner.onDestroy(activity);
		}
	}

	public static void onDestroy(final Activity activity) {
		onActivityDestroy(activity);
	}

	/**
	 * Hook run when a screen starts; this build has no work for it.
	 */
	public static void onActivityStart(final Activity activity) {
	}

	public static void onStart(final Activity activity) {
		onActivityStart(activity);
	}

	/**
	 * Hook run when a screen stops; this build has no work for it.
	 */
	public static void onActivityStop(final Activity activity) {
	}

	public static void onStop(final Activity activity) {
		onActivityStop(activity);
	}

	/**
	 * Hook run before a screen's default back handling; this build has no work for it.
	 */
	public static void onActivityBackPressed(final Activity activity) {
	}

	public static void onBackPressed(final Activity activity) {
		onActivityBackPressed(activity);
	}
}
