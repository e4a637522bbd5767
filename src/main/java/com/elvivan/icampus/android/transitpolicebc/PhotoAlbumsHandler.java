/*
 * On what == 2, parses the XML in msg.obj into albums and stores them on the activity. It then
 * sets the static loaded flag and passes the same list to updateView. Other codes are ignored.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class PhotoAlbumsHandler extends Handler
{
	final PhotoAlbumsActivity activity;

	PhotoAlbumsHandler(PhotoAlbumsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch(msg.what)
		{
		case 2:
			String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			PhotoAlbumsParser parser = new PhotoAlbumsParser(xml);
			activity.albums = parser.parse();
			PhotoAlbumsActivity.loaded = true;
			activity.updateView(activity.albums);			

			break;	

		}
	}

}
