/*
 * A parameterized Robolectric test run once per screen kind. The two kinds keep their action bar
 * style and progress flag in differently named private fields, which field and setField reach by
 * reflection. Each test builds the screen through an ActivityController, often stopping at chosen
 * lifecycle steps. It then drives the web view's shadow clients or menu directly and checks the
 * URL loaded, reloads, the spinner, the back key, the action bar, the about dialog, downloads,
 * geolocation and the content layout.
 */
package com.mivorio.dev494239.app595677;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The website screens' jobs, on one screen of each kind.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteScreenTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> kinds() {
		// Each row gives the class's simple name, its style field and its progress field; {0}
		// names each run after the class.
		return Arrays.asList(new Object[][] {
				{ "Website376881", "actionBarStyle", "showProgressOnCreate" },
				{ "Website376902", "actionBarMode", "showProgressOnMenu" } });
	}

	private final Class<? extends Activity> screen;
	private final String styleField;
	private final String progressField;

	public WebsiteScreenTest(String screen, String styleField, String progressField) throws Exception {
		// An unknown name fails in the constructor with ClassNotFoundException before any test
		// runs.
		this.screen = Class.forName("com.mivorio.dev494239.app595677." + screen).asSubclass(Activity.class);
		this.styleField = styleField;
		this.progressField = progressField;
	}

	private Activity open() {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	private Object field(Activity activity, String name) throws Exception {
		// getDeclaredField looks only at the screen class itself, so a field inherited from a
		// superclass throws NoSuchFieldException.
		Field field = screen.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(activity);
	}

	/**
	 * Called between buildActivity and setup, this changes a screen's settings before onCreate
	 * reads them.
	 */
	private void setField(Activity activity, String name, Object value) throws Exception {
		Field field = screen.getDeclaredField(name);
		field.setAccessible(true);
		field.set(activity, value);
	}

	@Test
	public void opensItsDefaultPageOrTheNavigationPageOrItsSavedState() {
		String name = screen.getSimpleName();
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
		assertEquals("file:///android_asset/" + name + "/index.html",
				shadowOf(webView(controller.get())).getLastLoadedUrl());

		Intent intent = new Intent().putExtra("com.mivorio.dev494239.app595677.NAVIGATION_PAGE", "/index.html#top");
		Activity navigated = Robolectric.buildActivity(screen, intent).setup().get();
		assertEquals("file:///android_asset/" + name + "/index.html#top",
				shadowOf(webView(navigated)).getLastLoadedUrl());

		// The pushed #saved entry is written into the saved state, so the restored screen must be
		// on that entry and not on its default page.
		shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/" + name + "/index.html#saved");
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		Activity restored = Robolectric.buildActivity(screen).setup(state).get();
		assertEquals("file:///android_asset/" + name + "/index.html#saved", webView(restored).getUrl());
	}

	@Test
	public void refreshReloadsThePage() {
		Activity activity = open();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		// Exactly one reload counts as a refresh, not a fresh load of the URL.
		assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
	}

	@Test
	public void spinnerShowsWhileAPageLoads() throws Exception {
		Activity activity = open();
		WebView webView = webView(activity);
		MenuItem refresh = (MenuItem) field(activity, "refreshItem");
		// The WebViewClient callbacks are called directly, so the flag and the refresh item's
		// action view must follow page start and finish.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///x", null);
		assertEquals(Boolean.TRUE, field(activity, progressField));
		assertNotNull(refresh.getActionView());
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///x");
		assertEquals(Boolean.FALSE, field(activity, progressField));
		assertNull(refresh.getActionView());
	}

	@Test
	public void pageStartedBeforeTheMenuShowsTheSpinnerOnceItIsBuilt() throws Exception {
		// Stopping after start leaves the options menu unbuilt, so refreshItem is still null when
		// the page starts, and the spinner must appear once the later steps build the menu.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create().start();
		WebView webView = webView(controller.get());
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///x", null);
		assertNull(field(controller.get(), "refreshItem"));
		controller.postCreate(null).resume().visible();
		assertNotNull(((MenuItem) field(controller.get(), "refreshItem")).getActionView());
	}

	@Test
	public void backWalksTheHistoryThenClosesTheScreen() {
		Activity activity = open();
		WebView webView = webView(activity);
		shadowOf(webView).pushEntryToHistory("file:///android_asset/first.html");
		shadowOf(webView).pushEntryToHistory("file:///android_asset/second.html");
		// With two entries the first press goes back once; after that there is no earlier entry,
		// so the second press finishes the screen.
		pressBack(activity);
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(Activity activity) {
		// Both key down and key up are sent, so the press counts whichever of the two the screen
		// handles.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void actionBarShowsTheLogoAndItsStyleOnCreateAndOnStart() throws Exception {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
		ImageView logo = (ImageView) controller.get().getWindow().getDecorView().findViewById(android.R.id.home);
		// The home logo must come from button_grid, and its clickable grandparent must be enabled
		// so that home works.
		assertEquals(R.drawable.button_grid, shadowOf(logo.getDrawable()).getCreatedFromResId());
		assertTrue(((View) logo.getParent().getParent()).isEnabled());
		android.app.ActionBar bar = controller.get().getActionBar();
		assertEquals(11, bar.getDisplayOptions());
		bar.setDisplayOptions(0);
		// Options zeroed above must return to 11 after restart and start, so the style is applied
		// again on start and not only in onCreate.
		controller.pause().stop().restart().start();
		assertEquals(11, bar.getDisplayOptions());

		controller = Robolectric.buildActivity(screen);
		// Writing the style field before setup changes what onCreate applies, here giving options
		// 2.
		setField(controller.get(), styleField, 2);
		controller.setup();
		assertEquals(2, controller.get().getActionBar().getDisplayOptions());
	}

	@Test
	public void aboutShowsTheAppsNameAndVersionAndOtherItemsAreNotHandled() {
		Activity activity = open();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Dashboard", shadowOf(dialog).getTitle().toString());
		assertEquals("Version 1.0", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// Idling the main looper lets the dismissal that the button click posted take effect
		// before isShowing is checked.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// R.id.grid is not a menu item the screen handles, so clickMenuItem reports false.
		assertFalse(shadowOf(activity).clickMenuItem(R.id.grid));
	}

	@Test
	public void downloadIsHandedToTheSystem() {
		Activity activity = open();
		shadowOf(webView(activity)).getDownloadListener()
				.onDownloadStart("http://localhost/file.zip", "agent", "", "application/zip", 10);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://localhost/file.zip", started.getDataString());
	}

	@Test
	public void geolocationIsGrantedOnlyWhenEnabled() throws Exception {
		final Object[] answer = new Object[3];
		Activity activity = open();
		shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://a",
				(origin, allow, retain) -> { answer[0] = origin; answer[1] = allow; answer[2] = retain; });
		// By default the prompt is answered with deny and no retain.
		assertEquals(Arrays.asList("http://a", false, false), Arrays.asList(answer));

		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen);
		setField(controller.get(), "geolocationEnabled", true);
		activity = controller.setup().get();
		shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://b",
				(origin, allow, retain) -> { answer[0] = origin; answer[1] = allow; answer[2] = retain; });
		// With geolocationEnabled set before setup, the prompt is allowed but still not retained.
		assertEquals(Arrays.asList("http://b", true, false), Arrays.asList(answer));
	}

	@Test
	public void noBannerIsAddedAndTheLifecycleRunsWithoutOne() {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
		LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
		// The content layout has exactly one child after setup and still one after full teardown,
		// so no lifecycle step adds a view to it.
		assertEquals(1, content.getChildCount());
		controller.pause().resume().pause().stop().destroy();
		assertEquals(1, content.getChildCount());
	}
}
