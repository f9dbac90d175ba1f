/*
 * Robolectric tests for the dashboard Activity000, whose IconLoader loads icons on a worker thread
 * and posts them back to the main looper. drain is shared with Start and waits for that work to
 * land before views are inspected. The tests also check that a tapped cell opens its screen with
 * CLEAR_TOP and that home on a screen goes back to the dashboard. The last test covers
 * IconLoader's rules for bad indices, cached icons and views retagged for another icon.
 */
package com.mivorio.dev494239.app595677;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	/**
	 * Waits for the loader's worker runs, then delivers what they posted.
	 */
	static void drain(IconLoader loader) throws InterruptedException {
		Thread thread;
		// The loop runs again whenever loader.thread changed during the wait, in case a new worker
		// was started meanwhile, and ends only after a join during which the field stayed the
		// same.
		do {
			thread = loader.thread;
			thread.join();
			// Idling the main looper runs the callbacks the worker posted, so drawables are set on
			// this thread before the next check.
			shadowOf(Looper.getMainLooper()).idle();
		} while (thread != loader.thread);
	}

	@Test
	public void showsEveryCellsIconAndTitleAndATapOpensItsScreen() throws Exception {
		Activity000 dashboard = Robolectric.buildActivity(Activity000.class).setup().get();
		drain(dashboard.iconLoader);
		GridView grid = (GridView) dashboard.findViewById(R.id.grid);
		assertEquals(8, grid.getChildCount());
		for (int i = 0; i < 8; i++) {
			ImageView icon = (ImageView) grid.getChildAt(i).findViewById(R.id.icon);
			assertTrue(icon.getDrawable() instanceof BitmapDrawable);
			// The cache is keyed by cell position, so a loaded dashboard must hold an icon for
			// each index 0 to 7.
			assertTrue(dashboard.iconLoader.cache.containsIcon(i));
		}
		assertEquals("Website 376896", ((TextView) grid.getChildAt(3).findViewById(R.id.title)).getText());

		// Position and id are both 3, which is the Website 376896 cell checked just above.
		grid.performItemClick(grid.getChildAt(3), 3, 3);
		Intent started = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Website376896.class.getName(), started.getComponent().getClassName());
		// Masking with the flag checks only CLEAR_TOP, so other flags on the intent do not fail
		// the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void homeOnAScreenReturnsToTheDashboard() {
		for (Class<? extends Activity> screen : new Class[] { Website376881.class, Website377101.class }) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			View home = activity.getWindow().getDecorView().findViewById(android.R.id.home);
			((View) home.getParent().getParent()).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Activity000.class.getName(), started.getComponent().getClassName());
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
	}

	private static IconRequest request(IconLoader loader, int index, DrawableCallback callback) {
		IconRequest request = new IconRequest(loader, (byte) 0);
		request.iconIndex = index;
		request.callback = callback;
		return request;
	}

	@Test
	public void iconRules() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		IconLoader loader = new IconLoader(new IconMemoryCache(activity), activity);
		final List<Drawable> delivered = new ArrayList<Drawable>();
		// Each delivered drawable is appended, so the list size counts callbacks.
		DrawableCallback record = delivered::add;

		// An index outside the icon array gives no callback, and the queue goes on.
		loader.queueRequest(request(loader, 8, record));
		loader.queueRequest(request(loader, -1, record));
		loader.queueRequest(request(loader, 0, record));
		drain(loader);
		// With eight icons the valid range is 0 to 7, so both 8 and -1 fall just outside it, and
		// only index 0 is delivered.
		assertEquals(1, delivered.size());
		delivered.clear();

		// A cached icon is delivered from the cache.
		Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		loader.cache.putIcon(2, new BitmapDrawable(activity.getResources(), cached));
		loader.queueRequest(request(loader, 2, record));
		drain(loader);
		assertEquals(1, delivered.size());
		// assertSame proves that the very bitmap stored in the cache was delivered, not a freshly
		// loaded copy.
		assertSame(cached, ((BitmapDrawable) delivered.get(0)).getBitmap());

		// A view retagged for another icon keeps its image.
		ImageView view = new ImageView(activity);
		view.setTag(5);
		// The target is built for icon 3 while the view carries tag 5, so the delivery is dropped
		// and the view keeps no drawable.
		loader.queueRequest(request(loader, 3, new DrawableTarget(view, 3)));
		drain(loader);
		assertNull(view.getDrawable());
		assertEquals(5, view.getTag());
	}
}
