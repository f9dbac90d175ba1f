/*
 * A stateless Parcelable: writeToParcel writes no bytes, and describeContents reports no special
 * contents.
 */
package com.mivorio.dev494239.app595677;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no state, so nothing is written to the parcel.
 */
public final class AudioItem implements Parcelable {

	public static final Parcelable.Creator CREATOR = new AudioItemCreator();

	private AudioItem() {
	}

	/**
	 * Gives package-level access to the private constructor; the byte argument is ignored.
	 */
	AudioItem(byte unused) {
		this();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	}
}
