/*
 * Lists the notifications feed: onCreate starts one fetch, and updateView() turns each NewsItem in
 * notifications into a list_row with title, time and category icon. Tapping a row opens
 * NotificationsDetailsActivity with that item's id.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The notifications feed; tapping one shows its details.
 */
public final class NotificationsActivity extends Activity
{
	/**
	 * Static so the tests can wait on it; cleared before the fetch starts.
	 */
	static boolean loaded;

	/**
	 * Raw list of NewsItem, cast element by element in updateView().
	 */
	List notifications;

	private LinearLayout list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		list = findViewById(R.id.list);

		loaded = false;
		new FeedLoader(getString(R.string.notifications_url), new NotificationsHandler(this)).start();
	}

	void updateView() {
		// Cleared first so a second delivery replaces the rows rather than doubling them.
		list.removeAllViews();

		for (Object o : notifications) {
			final NewsItem item = (NewsItem) o;

			View row = getLayoutInflater().inflate(R.layout.list_row, list, false);
			NewsItemRow.bindWithIcon(row, item);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only the id travels, as a String extra; the details screen fetches the feed
					// again and looks the item up.
					startActivity(new Intent(NotificationsActivity.this, NotificationsDetailsActivity.class)
							.putExtra(NotificationsDetailsActivity.ID, item.getItemId()));
				}
			});
			list.addView(row);
		}
	}
}
