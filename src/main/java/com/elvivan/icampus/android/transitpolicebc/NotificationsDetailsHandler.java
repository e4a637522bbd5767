/*
 * On what == 2, parses msg.obj as notification JSON and stores the items on the details activity.
 * It then sets that class's static loaded flag and calls updateView. Other message codes do
 * nothing, and parse errors are thrown on this handler's thread.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class NotificationsDetailsHandler extends Handler
{
	final NotificationsDetailsActivity activity;

	NotificationsDetailsHandler(NotificationsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch(msg.what)
		{
		case 2:
			String json = (String) msg.obj;
			Log.v("Succeeded", json);

			NotificationsParser parser = new NotificationsParser(json);
			activity.notifications = parser.parse();
			NotificationsDetailsActivity.loaded = true;
			activity.updateView();			

			break;	

		}
	}

}
