/*
 * Whenever any message arrives, moves the activity's pager to the page index fixed at
 * construction, whatever the message's what code.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Handler;
import android.os.Message;

final class PhotoViewerHandler extends Handler {

	final PhotoViewerActivity activity;
	private final int position;

	PhotoViewerHandler(PhotoViewerActivity photoViewerActivity, int position) {
		activity = photoViewerActivity;
		this.position = position;
	}

	@Override
	public void handleMessage(Message msg)
	{
		activity.pager.setCurrentPage(position);
	}

}
