/*
 * Pages through the PhotoItem list from the eza_photoArray extra, opening at the index in
 * eza_selected_photo, or 0 when that extra is absent. The PagedView gets an adapter and a page
 * listener over this activity. The start index is handed over through a PhotoViewerHandler message
 * rather than set here.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.app.Activity;
import android.os.Bundle;

import greendroid.widget.PagedView;

import java.util.ArrayList;

/**
 * Pages through the photos it was handed, opening on the one that was tapped.
 */
public final class PhotoViewerActivity extends Activity
{
	ArrayList<PhotoItem> photos;

	PagedView pager;

	int currentPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_viewer);

		// The list must hold PhotoItem parcels. When the intent itself came out of a parcel, its
		// extras class loader has to find PhotoItem, as the viewer test arranges.
		photos = getIntent().getParcelableArrayListExtra("eza_photoArray");

		pager = findViewById(R.id.pager);
		pager.setAdapter(new PhotoViewerAdapter(this));
		pager.setOnPageChangeListener(new PhotoViewerPageListener(this));

		new PhotoViewerHandler(this, getIntent().getIntExtra("eza_selected_photo", 0)).sendEmptyMessage(0);
	}
}
