/*
 * Parcelable creator for AudioItem that reads nothing from the parcel and returns a new default
 * instance on each call.
 */
package com.mivorio.dev494239.app595677;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new AudioItem[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new AudioItem((byte) 0);
	}
	
}
