/*
 * Page-load callbacks for one website screen. Each page start sets showProgressOnCreate and shows
 * the spinner, and each finish clears the flag and hides the spinner.
 */
package com.mivorio.dev494239.app595677;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the loading spinner while a page loads. The flag brings it back if the menu is built later.
 */
final class WebClient376896 extends WebViewClient {
	final Website376896 activity;

	WebClient376896(Website376896 activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// The flag records only the latest start or finish, not a count. Overlapping loads, such
		// as redirects, can therefore clear it while another load is still running.
		this.activity.showProgressOnCreate = true;
		this.activity.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Cleared before hiding, so the flag and the spinner agree once the call returns.
		this.activity.showProgressOnCreate = false;
		this.activity.hideProgress();
	}
}
