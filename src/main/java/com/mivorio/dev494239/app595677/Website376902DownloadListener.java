/*
 * Handles downloads for the Website376902 screen. It ignores everything but the URL.
 */
package com.mivorio.dev494239.app595677;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands each download to the system as an ACTION_VIEW of its URL.
 */
final class Website376902DownloadListener implements DownloadListener {
	final Website376902 activity;

	Website376902DownloadListener(Website376902 activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Goes through ActivityLauncher.startIntent rather than startActivity, so that method's
		// handling applies when no app can open the URL.
		ActivityLauncher.startIntent(this.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
