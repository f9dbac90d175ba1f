/*
 * Banner that is always off: it reports disabled, gives layout id 0, binds nothing and overrides
 * show to return false, so no view is ever added.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledBannerFour extends AnimatedBanner {

	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	protected final boolean bindView(final Activity activity, final View bannerView) {
		return false;
	}

	@Override
	public final boolean show(final Activity activity, ViewGroup parent, BannerPosition position) {
		return false;
	}


}
