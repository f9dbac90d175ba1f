/*
 * Sets up the ActionBarSherlock action bar for the website screens. It reads a display-options
 * style from an integer resource and applies it, keeps the home button clickable, inflates the
 * shared menu and routes Home and About taps. Several public methods only forward to another one
 * under a second name, so either name gives the same result. A Home tap relaunches the dashboard,
 * Activity000, by its simple name through ActivityLauncher.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up shared by the website screens. A style is a set of ActionBar display options;
 * -1 means none.
 */
public final class ActionBarHelper {

	/**
	 * The style comes from the actionbar_style integer resource, so it can differ per resource
	 * configuration; a value of -1 makes refreshActionBarStyle leave the bar alone.
	 */
	public static int getActionBarStyle(final Activity activity) {
		return activity.getResources().getInteger(R.integer.actionbar_style);
	}

	/**
	 * Returns the same value as getActionBarStyle, because mode and style are one resource.
	 */
	public static int getActionBarMode(final Activity activity) {
		return getActionBarStyle(activity);
	}

	/**
	 * The home button returns to the dashboard, so it is always enabled.
	 */
	public static void setupActionBar(final ActionBar actionBar, final boolean homeAsUp, final Drawable logo) {
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		// A null logo leaves the bar's current logo in place rather than clearing it.
		if (logo != null) {
			actionBar.setLogo(logo);
		}
	}

	public static void setupHome(final ActionBar actionBar, final boolean homeAsUp, final Drawable logo) {
		setupActionBar(actionBar, homeAsUp, logo);
	}

	public static void applyActionBarStyle(final Activity activity, final ActionBar actionBar, final int style) {
		refreshActionBarStyle(actionBar, style);
	}

	public static void setupActionBar(final Activity activity, final ActionBar actionBar, final int style) {
		applyActionBarStyle(activity, actionBar, style);
	}

	public static void refreshActionBarStyle(final ActionBar actionBar, final int style) {
		// A null bar or a style of -1 makes this call do nothing. Otherwise the whole options mask
		// is replaced, so any flag missing from the style is cleared; for example, a style without
		// DISPLAY_SHOW_TITLE hides the title.
		if (actionBar != null && style != -1) {
			actionBar.setDisplayOptions(style);
			// ActionBarSherlock's setDisplayOptions enables home only with DISPLAY_HOME_AS_UP, but
			// home leads to the dashboard either way.
			actionBar.setHomeButtonEnabled(true);
		}
	}

	public static void applyMode(final ActionBar actionBar, final int style) {
		refreshActionBarStyle(actionBar, style);
	}

	/**
	 * Inflates into the given menu, so these items are added after any items the screen already
	 * put there.
	 */
	public static void addDefaultMenu(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.default_menu, menu);
	}

	public static void addMenuItems(final MenuInflater inflater, final Menu menu) {
		addDefaultMenu(inflater, menu);
	}

	/**
	 * Home goes back to the dashboard and About shows dialog 0. Returns false for any other item.
	 */
	@SuppressWarnings("deprecation")
	public static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		// A false result leaves the item for the caller's own or the framework's handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			// The dashboard is started by name, with the app name as its title.
			ActivityLauncher.launchByName(activity, Activity000.class.getSimpleName(),
					activity.getString(R.string.app_name));
			return true;
		case R.id.about:
			// Relies on the activity's onCreateDialog to build the dialog for id 0; the
			// managed-dialog call is deprecated, which is why the warning is suppressed.
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
