/*
 * Records the page being shown and sets the activity title to a 1-based counter; for example, page
 * 0 of 12 photos gives "1 of 12".
 */
package com.elvivan.icampus.android.transitpolicebc;

final class PhotoViewerPageListener implements greendroid.widget.OnPageChangeListener {

	final PhotoViewerActivity activity;

	PhotoViewerPageListener(PhotoViewerActivity photoViewerActivity) {

		

		activity = photoViewerActivity;


	}

	@Override
	public void onPageChanged(int pos) {

		activity.currentPosition = pos;
		
		activity.setTitle(				
				new StringBuilder().append(pos+1).append(" of ").append(activity.photos.size()).toString());
	}

}
