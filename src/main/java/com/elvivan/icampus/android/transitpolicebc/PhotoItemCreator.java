/*
 * Rebuilds PhotoItem objects through PhotoItem's Parcel constructor and creates typed PhotoItem
 * arrays, as Parcelable unpacking requires.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoItemCreator implements Parcelable.Creator {  

	@Override
	public Object createFromParcel(Parcel in) {  
		return new PhotoItem(in);  
	}  

	@Override
	public Object[] newArray(int size) {  
		return new PhotoItem[size];  
	}  
}
