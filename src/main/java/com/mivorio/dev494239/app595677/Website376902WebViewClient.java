/*
 * Page-load callbacks for the Website376902 screen. Each page start sets showProgressOnMenu and
 * shows the spinner, and each finish clears the flag and hides the spinner.
 */
package com.mivorio.dev494239.app595677;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the loading spinner while a page loads. The flag brings it back if the menu is built later.
 */
final class Website376902WebViewClient extends WebViewClient {
	final Website376902 activity;

	private Website376902WebViewClient(Website376902 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; this constructor only gives package-level access to the
	 * private one.
	 */
	Website376902WebViewClient(Website376902 activity, byte unused) {
		this(activity);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// The flag records only the latest start or finish, not a count. Overlapping loads, such
		// as redirects, can therefore clear it while another load is still running.
		this.activity.showProgressOnMenu = true;
		this.activity.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Cleared before hiding, so the flag and the spinner agree once the call returns.
		this.activity.showProgressOnMenu = false;
		this.activity.hideProgress();
	}
}
