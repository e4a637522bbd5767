/*
 * On what == 2, logs the JSON string in msg.obj, parses it into notifications for the activity and
 * calls updateView. Other codes are ignored.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class NotificationsHandler extends Handler
{
	final NotificationsActivity activity;

	NotificationsHandler(NotificationsActivity activity) {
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
			// loaded is static, so this one message marks every instance of the activity class as
			// loaded.
			NotificationsActivity.loaded = true;
			activity.updateView();			

			break;	

		}
	}

}
