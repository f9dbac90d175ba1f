package com.mivorio.dev494239.app595677;

import android.graphics.drawable.Drawable;

/**
 * Keys are request resourceIds, which the worker uses as indexes into the icon array.
 */
public interface IconCache {

	public boolean containsIcon(int resourceID);
	
	public Drawable getIcon(int resourceID);
	
	public void putIcon(int resourceID, Drawable iconDrawable);
	
}
