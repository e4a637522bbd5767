/*
 * Lists the photo albums by name. onCreate starts one fetch of albums_url, and updateView() draws
 * one plain text row per PhotoAlbum. Tapping a row opens PhotosActivity with that album's id and
 * name.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The photo albums by name; tapping one shows its photos.
 */
public final class PhotoAlbumsActivity extends Activity
{
	static boolean loaded;

	List albums;

	private LinearLayout list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		list = findViewById(R.id.list);

		loaded = false;
		new FeedLoader(getString(R.string.albums_url), new PhotoAlbumsHandler(this)).start();
	}

	/**
	 * Draws the list passed in, not the field of the same name. Each PhotoAlbum becomes a
	 * simple_list_item_1 text row showing its name.
	 */
	void updateView(List albums) {
		list.removeAllViews();

		for (Object o : albums) {
			final PhotoAlbum album = (PhotoAlbum) o;

			TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, list, false);
			row.setText(album.getName());
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both values travel: PhotosActivity builds its fetch URL from the id and
					// takes the name as its title.
					startActivity(new Intent(PhotoAlbumsActivity.this, PhotosActivity.class)
							.putExtra(PhotosActivity.ALBUM_ID, album.getId())
							.putExtra(PhotosActivity.ALBUM_NAME, album.getName()));
				}
			});
			list.addView(row);
		}
	}
}
