/*
 * Resolves the launcher activity through the package manager with a MAIN/LAUNCHER intent, builds
 * it, waits for its icons and prints each cell's title and whether its icon is shown. With the
 * cell property set, it taps that cell, builds the screen from the intent that was started and
 * prints its title and the URL its web view last loaded.
 */
package com.mivorio.dev494239.app595677;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app as its launcher would and prints what it shows. The README runs it;
 * -Dcell=N taps cell N of the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		// The cast expects the launcher activity to be Activity000; any other launcher class
		// throws ClassCastException here.
		Activity000 dashboard = (Activity000) Robolectric
				.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
		GridView grid = (GridView) dashboard.findViewById(R.id.grid);
		// Icons arrive on a worker thread, so without draining first every cell would print "no
		// icon".
		DashboardTest.drain(dashboard.iconLoader);
		System.out.println("Dashboard " + launcher.activityInfo.name + ":");
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			ImageView icon = (ImageView) cell.findViewById(R.id.icon);
			System.out.println("  cell " + i + ": " + ((TextView) cell.findViewById(R.id.title)).getText()
					+ (icon.getDrawable() != null ? ", icon shown" : ", no icon"));
		}
		String cell = System.getProperty("cell");
		if (cell != null) {
			// The property must be an integer from 0 to childCount - 1; text that is not a number
			// throws NumberFormatException.
			int index = Integer.parseInt(cell);
			grid.performItemClick(grid.getChildAt(index), index, index);
			Intent started = shadowOf(dashboard).getNextStartedActivity();
			// The screen is built with the started intent itself, so it sees any extras the tap
			// put there.
			Activity screen = (Activity) Robolectric
					.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
			WebView webView = (WebView) screen.findViewById(R.id.webView1);
			System.out.println("Tapped cell " + index + ": opened " + screen.getClass().getSimpleName() + " \""
					+ screen.getTitle() + "\", loaded " + shadowOf(webView).getLastLoadedUrl());
		}
	}
}
