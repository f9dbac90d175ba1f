package com.mivorio.dev494239.app595677;

import android.graphics.drawable.Drawable;

/**
 * Keys are the requests' icon indexes, positions in the icon array.
 */
public interface IconCache {

	public boolean containsIcon(int iconIndex);
	
	public Drawable getIcon(int iconIndex);
	
	public void putIcon(int iconIndex, Drawable iconDrawable);
	
}
