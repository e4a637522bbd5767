/*
 * Shows the news feed grouped by category. Both onCreate and the search button call search(),
 * which fetches the news URL with the box's text appended. updateView() rebuilds the whole list
 * from news once that field holds the parsed categories. Each category adds a plain header line,
 * then one list_row per item whose image loads from the item's image URL. Tapping a row opens the
 * item's link with ACTION_VIEW.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import greendroid.widget.AsyncImageView;

import java.util.List;

/**
 * The news feed by category; the search box fetches it again for the words typed.
 */
public final class NewsSearchActivity extends Activity
{
	/**
	 * Static so the tests can wait on it. search() clears it before each fetch, so a wait only
	 * ends for the newest result.
	 */
	static boolean loaded;

	/**
	 * Raw list of NewsCategory; updateView() casts each element.
	 */
	List news;

	private NewsSearchHandler handler;
	private EditText searchText;
	private LinearLayout list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_search);

		handler = new NewsSearchHandler(this);
		searchText = findViewById(R.id.search_text);
		list = findViewById(R.id.list);

		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});

		// The first search runs with the box still empty, which fetches the whole feed.
		search();
	}

	/** Fetches the feed for the words in the search box; an empty box gives the whole feed. */
	void search() {
		loaded = false;
		// The words are URI-encoded and appended as they are, so news_url must end where the query
		// value begins. Typing BICYCLE fetches news_url followed by BICYCLE.
		new FeedLoader(getString(R.string.news_url) + Uri.encode(searchText.getText().toString()), handler).start();
	}

	void updateView() {
		// Clearing first makes a second search replace the earlier results instead of adding below
		// them.
		list.removeAllViews();

		for (Object o : news) {
			NewsCategory category = (NewsCategory) o;

			TextView header = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, list, false);
			header.setText(category.name);
			list.addView(header);

			for (final NewsItem item : category.items) {
				View row = getLayoutInflater().inflate(R.layout.list_row, list, false);
				NewsItemRow.bind(row, item);
				((AsyncImageView) row.findViewById(R.id.row_image)).setUrl(item.getImageUrl());
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
					}
				});
				list.addView(row);
			}
		}
	}
}
