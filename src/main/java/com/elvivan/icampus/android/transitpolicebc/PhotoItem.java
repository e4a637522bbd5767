/*
 * One photo's thumbnail and full-size URLs. Setters trim what they are given, and the parcel code
 * writes and reads the two strings in the same order, so a photo list can cross between screens as
 * an intent extra.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of an album. Parcelable, so that a photo list can travel as an intent extra.
 */
public final class PhotoItem implements Parcelable
{
	/**
	 * The framework looks this field up by name when it rebuilds items from a parcel.
	 */
	public static final Parcelable.Creator CREATOR = new PhotoItemCreator();

	private String thumbnailUrl;
	private String imageUrl;

	public PhotoItem() {
	}

	/**
	 * Reads in the order writeToParcel writes; changing one order without the other would swap the
	 * two URLs.
	 */
	PhotoItem(Parcel in) {
		thumbnailUrl = in.readString();
		imageUrl = in.readString();
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl.trim();
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		// Trimmed, so " i1 " is stored as "i1"; a null argument throws.
		this.imageUrl = imageUrl.trim();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(thumbnailUrl);
		out.writeString(imageUrl);
	}
}
