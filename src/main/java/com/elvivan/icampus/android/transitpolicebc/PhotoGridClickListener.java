/*
 * On click, starts PhotoViewerActivity with the adapter's whole photo list as a parcelable extra
 * and the tapped index. The viewer can then page through all photos, starting at that one.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.content.Intent;
import android.view.View;

final class PhotoGridClickListener implements View.OnClickListener {

	final PhotoGridAdapter adapter;

	private final int position;

	PhotoGridClickListener(PhotoGridAdapter photoGridAdapter, int position) {

		

		adapter = photoGridAdapter;
		this.position = position;


	}

@Override
public void onClick(View v) {
	
	
	
	Intent intent = new Intent(adapter.context, PhotoViewerActivity.class);
	
	intent.putParcelableArrayListExtra("eza_photoArray", adapter.photos);
	intent.putExtra("eza_selected_photo", position);
	adapter.context.startActivity(intent);
	
}

}
