/*
 * Writes a NewsItem's title and relative time into a list_row's row_title and row_time views.
 * bindWithIcon also sets row_image from the item's category icon. The notifications list and
 * details screens call bindWithIcon; the news list calls bind and loads its own image.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fills the list_row views with a news item or a notification.
 */
final class NewsItemRow
{
	static void bind(View row, NewsItem item) {
		((TextView) row.findViewById(R.id.row_title)).setText(item.getTitle());
		((TextView) row.findViewById(R.id.row_time)).setText(item.getTimeAgo());
	}

	/** Notifications also show their category icon, and none where the category has none. */
	static void bindWithIcon(View row, NewsItem item) {
		bind(row, item);
		Integer icon = item.getCategoryIcon();
		// A null icon leaves the image view untouched, so a freshly inflated row shows no
		// drawable, as the notifications test checks.
		if (icon != null)
			((ImageView) row.findViewById(R.id.row_image)).setImageResource(icon);
	}
}
