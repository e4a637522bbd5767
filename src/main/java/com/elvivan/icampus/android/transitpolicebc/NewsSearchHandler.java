/*
 * On what == 2, treats msg.obj as a String of news XML and logs it. It then parses it with
 * NewsFeedParser, stores the list on the activity, sets the static loaded flag and refreshes the
 * view. Other codes are ignored.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class NewsSearchHandler extends Handler
{
	final NewsSearchActivity activity;

	NewsSearchHandler(NewsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch(msg.what)
		{
		case 2:
			String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			NewsFeedParser parser = new NewsFeedParser(xml);
			activity.news = parser.parse();
			NewsSearchActivity.loaded = true;
			activity.updateView();			

			break;	

		}
	}

}
