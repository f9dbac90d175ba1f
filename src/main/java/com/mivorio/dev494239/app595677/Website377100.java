/*
 * Hosts a WebView inside an ActionBarSherlock activity and ties it to the activity lifecycle.
 * onCreate sets up the action bar, attaches the chrome, page and download clients, and applies the
 * WebView settings. It then chooses what to show: an asset page named by the NAVIGATION_PAGE
 * intent extra, or else the default URL from a string resource on a fresh start, or else the saved
 * WebView state. Lifecycle, back and menu callbacks are passed on to ActivityHelper and
 * ActionBarHelper, and onPause and onResume pause and resume the WebView and cookie syncing.
 * showProgress and hideProgress act on the refresh item that onCreateOptionsMenu captures.
 */
package com.mivorio.dev494239.app595677;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website377100 extends SherlockActivity {
	private static ButtonIconLoader buttonIcons = new ButtonIconLoader();
	WebView webView;
	/**
	 * -1 means no mode has been chosen yet. onCreate asks ActionBarHelper for a mode only while
	 * the value is still -1, so a value set before onCreate is kept, and onStart reapplies the
	 * value on every start.
	 */
	int actionBarMode = -1;
	private int spareMode = -1;
	boolean suspended = false;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;

	/**
	 * Stays null until onCreateOptionsMenu runs, and stays null if the menu has no refresh item;
	 * showProgress and hideProgress then do nothing.
	 */
	private MenuItem refreshItem;

	/**
	 * Calls a no-argument WebView method by name through reflection.
	 * @param method the method to invoke
	 */
	private void invokeWebViewMethod(String method) {
		// A missing method, an access failure and an exception thrown by the invoked method are
		// all caught and dropped, so the caller cannot tell whether the call took effect.
		if (webView != null) {
			try {
				WebView.class.getMethod(method).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	// Whether zooming, overview mode and wide viewport are enabled
	private boolean zoomEnabled = true;

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem
					.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// ActivityHelper is called before super, whose default handling finishes the activity.
		ActivityHelper.onBackPressed(this);

		super.onBackPressed();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website377100);

		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setupHome(ab, false,
					buttonIcons.loadIcon(this, "button_grid"));
			ActionBarHelper.setupActionBar(this, ab, actionBarMode);
		}

		// Create an instance of CookieSyncManager before create webview.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Website377100ChromeClient(this, (byte) 0));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Website377100WebViewClient(this, (byte) 0));
		// Setup the WebView
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The path is built from the package name, so a package "p" gives
		// "/data/data/p/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName()
				+ "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists only from API level 8, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website377100DownloadListener(this));

		// Allow a navigation page to override this WebView's content
		String overridePage = "";
		// Get the intent
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is absent, which replaces the empty default;
		// null and "" both take the else branch below.
		if (intent != null) {
			overridePage = intent
					.getStringExtra("com.mivorio.dev494239.app595677.NAVIGATION_PAGE");
		}
		if (overridePage != null && !overridePage.equals("")) {
			// This activity has a parent that's using our intent to tell us
			// that there is a different page we should display
			String url = "file:///android_asset/Website377100" + overridePage;
			webView.loadUrl(url);
		} else {
			// If there are no saved instance settings we load the default page
			if (savedInstanceState == null) {
				// Only a fresh start loads the default URL; a recreated activity instead restores
				// the history that onSaveInstanceState wrote.
				webView.loadUrl(this.getString(R.string.Website377100_webview_content));
			} else {
				// Restore the state
				webView.restoreState(savedInstanceState);
			}
		}

		ActivityHelper.addBanner(this, (LinearLayout) findViewById(R.id.contentLayout), BannerPosition.NONE);
		AppInitializer.initialize(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Id 0 is built by DialogFactory; any other id goes to the default Activity
		// implementation.
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu and keep a reference to the refresh item
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(menuInflater, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityHelper.onDestroy(this);

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView's own history and consumes the key; default key handling
		// runs only when there is no earlier page. webView is not null-checked here, so this
		// relies on onCreate having run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item))
				result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	protected void onPause() {
		// getInstance relies on the createInstance call in onCreate. ActivityHelper is told before
		// super, while the WebView and cookie syncing are stopped after it.
		ActivityHelper.onPause(this);
		super.onPause();

		// Pause the WebView
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resume the WebView
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		ActivityHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// onCreate passes this same bundle to restoreState when no override page is given.
		super.onSaveInstanceState(outState);
		// Save the state of the WebView
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		ActivityHelper.onStart(this);

		ActionBar ab = this.getSupportActionBar();
		ActionBarHelper.applyMode(ab, actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();

		ActivityHelper.onStop(this);
	}

}
