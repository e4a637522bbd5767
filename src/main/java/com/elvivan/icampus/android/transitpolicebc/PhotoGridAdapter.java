/*
 * Grid adapter that shows each PhotoItem's thumbnail in a square AsyncImageView and opens the
 * viewer when one is tapped. Views are recycled, so getView styles only newly created views, while
 * the URL and click listener are reset on every bind.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import greendroid.widget.AsyncImageView;

import java.util.ArrayList;

public final class PhotoGridAdapter extends BaseAdapter {

	Context context;
	ArrayList<PhotoItem> photos = new ArrayList<PhotoItem>();

	public PhotoGridAdapter(Context context, ArrayList<PhotoItem> photos) {
		super();
		this.context = context;
		this.photos  = photos;
	}

	@Override
	public int getCount() {

		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AsyncImageView v = (AsyncImageView) convertView;

		final PhotoItem item = (PhotoItem) getItem(position);

		// Converts 69 dp to pixels for the square side; at density 1.5 that is 103.5, which the
		// cast truncates to 103.
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 69,
				context.getResources().getDisplayMetrics());

		if (v == null) {
			v = new AsyncImageView(context);
			v.setLayoutParams(new AbsListView.LayoutParams(px, px));
			v.setScaleType(ImageView.ScaleType.CENTER_CROP);
			v.setBackgroundColor(Color.BLACK);
		}
		v.setUrl(item.getThumbnailUrl());
		
		
		// A new listener is set on every bind, so a recycled view opens the photo at its current
		// position, not the one it showed before.
		v.setOnClickListener(new PhotoGridClickListener(this, position));
		
		return v;
	}
}
