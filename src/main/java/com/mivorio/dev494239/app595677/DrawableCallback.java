/*
 * Receives an icon's drawable when a load delivers it on the loader's handler thread.
 */
package com.mivorio.dev494239.app595677;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

	void onDrawableLoaded(Drawable drawable);
	
}
