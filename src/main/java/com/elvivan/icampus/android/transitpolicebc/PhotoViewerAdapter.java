/*
 * Pages over the activity's photos list and reads it on every call, so count and pages follow any
 * change to that list. Each page inflates photo_viewer_item when no recycled view is passed in. It
 * then points that page's image view at the item's image URL rather than its thumbnail.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.view.View;
import android.view.ViewGroup;

import greendroid.widget.AsyncImageView;

final class PhotoViewerAdapter extends greendroid.widget.PagedAdapter
{

	final PhotoViewerActivity activity;

	public PhotoViewerAdapter(PhotoViewerActivity photoViewerActivity) {

		
		activity = photoViewerActivity;

	}

	@Override
	public int getCount() {

		return activity.photos.size();
	}

	@Override
	public Object getItem(int position) {
		activity.photos.get(position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		final PhotoItem item = activity.photos.get(position);

		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.photo_viewer_item, parent,
					false);
		}

		((AsyncImageView) v.findViewById(R.id.eza_image)).setUrl(item.getImageUrl());

		return v;
	}
}
