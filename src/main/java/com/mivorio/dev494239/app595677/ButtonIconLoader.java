/*
 * Resolves a drawable by resource name at run time through Resources.getIdentifier in the app's
 * own package, so a name can come from data instead of an R constant.
 */
package com.mivorio.dev494239.app595677;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's drawables by resource name, such as the action bar's "button_grid" logo.
 */
public final class ButtonIconLoader {

	/**
	 * Returns null when the app has no drawable of that name.
	 */
	@SuppressWarnings("deprecation")
	public final Drawable loadDrawable(Context context, String name) {
		final Resources resources = context.getResources();
		final int id = resources.getIdentifier(name, "drawable", context.getPackageName());
		// getIdentifier returns 0 for an unknown name, which is why 0 means "missing" here.
		if (id == 0) {
			return null;
		}
		return resources.getDrawable(id);
	}

	/**
	 * Gives the same result as loadDrawable under another name.
	 */
	public final Drawable loadIcon(Context context, String name) {
		return loadDrawable(context, name);
	}
}
