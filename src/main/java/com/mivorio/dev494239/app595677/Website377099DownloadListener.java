/*
 * Handles downloads for the Website377099 screen. It ignores everything but the URL.
 */
package com.mivorio.dev494239.app595677;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands each download to the system as an ACTION_VIEW of its URL.
 */
final class Website377099DownloadListener implements DownloadListener {
	final Website377099 activity;

	Website377099DownloadListener(Website377099 activity) {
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
