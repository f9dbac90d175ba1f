/*
 * Checks that an AudioItem put in a Bundle comes back as an AudioItem after the Bundle is written
 * to and read from a Parcel. It also checks that its CREATOR makes typed arrays of the size asked
 * for.
 */
package com.mivorio.dev494239.app595677;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {

	@Test
	public void audioItemTravelsInABundleThroughItsCreator() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("item", new AudioItem((byte) 0));
		Parcel parcel = Parcel.obtain();
		bundle.writeToParcel(parcel, 0);
		// Rewinds the parcel so that readBundle starts at the first byte written instead of past
		// the data.
		parcel.setDataPosition(0);
		Bundle read = parcel.readBundle(AudioItem.class.getClassLoader());
		assertTrue(read.getParcelable("item") instanceof AudioItem);
		assertTrue(AudioItem.CREATOR instanceof AudioItemCreator);
		Object[] array = AudioItem.CREATOR.newArray(3);
		assertTrue(array instanceof AudioItem[]);
		assertEquals(3, array.length);
		parcel.recycle();
	}
}
