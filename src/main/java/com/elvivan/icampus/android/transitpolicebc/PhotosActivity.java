/*
 * Shows one album's thumbnails in a grid titled with the album's name. It fetches photos_url plus
 * the album id, and updateView() sets a PhotoGridAdapter over the photos field.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * The thumbnails of one album in a grid; tapping one opens the photo viewer.
 */
public final class PhotosActivity extends Activity
{
	static final String ALBUM_ID = "album_id";
	static final String ALBUM_NAME = "album_name";

	static boolean loaded;

	ArrayList<PhotoItem> photos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photos);
		setTitle(getIntent().getStringExtra(ALBUM_NAME));

		loaded = false;
		// The id is URI-encoded and appended, so album "2" fetches photos_url followed by 2.
		new FeedLoader(getString(R.string.photos_url) + Uri.encode(getIntent().getStringExtra(ALBUM_ID)),
				new PhotosHandler(this)).start();
	}

	void updateView() {
		((GridView) findViewById(R.id.grid)).setAdapter(new PhotoGridAdapter(this, photos));
	}
}
