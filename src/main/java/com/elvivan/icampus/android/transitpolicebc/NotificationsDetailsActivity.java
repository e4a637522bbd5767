/*
 * Shows one notification. It refetches the notifications feed, and updateView() looks for the
 * entry whose id equals the string extra ID. The match's title, time and icon are bound into the
 * window's views, and its description into the description view.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

/**
 * One notification, fetched again from the feed by the id it was started with.
 */
public final class NotificationsDetailsActivity extends Activity
{
	static final String ID = "notification_id";

	static boolean loaded;

	List notifications;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_details);

		loaded = false;
		new FeedLoader(getString(R.string.notifications_url), new NotificationsDetailsHandler(this)).start();
	}

	void updateView() {
		// Ids are compared as strings, so the sender must put a String extra, as
		// NotificationsActivity does. An id sent as any other type reads as null here and matches
		// no entry.
		String id = getIntent().getStringExtra(ID);

		for (Object o : notifications) {
			NewsItem item = (NewsItem) o;

			if (item.getItemId().equals(id)) {
				// Binding searches the whole window, so the notification_details layout must hold
				// row_title, row_time and row_image. With several entries sharing the id, the last
				// one wins.
				NewsItemRow.bindWithIcon(getWindow().getDecorView(), item);
				((TextView) findViewById(R.id.description)).setText(item.getDescription());
			}
		}
	}
}
