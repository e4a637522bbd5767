/*
 * On what == 2, parses the XML in msg.obj with PhotoListParser and stores the photos on the
 * activity. It then sets the static loaded flag and refreshes the view.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Handler;
import android.os.Message;

final class PhotosHandler extends Handler
{
	final PhotosActivity activity;

	PhotosHandler(PhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch(msg.what)
		{
		case 2:
			String xml = (String) msg.obj;

			PhotoListParser parser = new PhotoListParser(xml);
			
			activity.photos = parser.parsePhotos();
			PhotosActivity.loaded = true;
			activity.updateView();			

			break;	

		}
	}

}
