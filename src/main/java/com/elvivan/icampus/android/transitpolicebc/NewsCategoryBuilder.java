/*
 * Gathers the uid, name and items of one category. startCategory() must come first, because items
 * is null until it runs and addItem would fail. build() hands the items list itself to
 * NewsCategory.
 */
package com.elvivan.icampus.android.transitpolicebc;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one category at a time for NewsFeedParser. startCategory() begins a new one, so each
 * built category keeps only its own items.
 */
final class NewsCategoryBuilder
{
	private String uid;
	private String name;
	private List<NewsItem> items;

	void startCategory() {
		uid = null;
		name = null;
		items = new ArrayList<NewsItem>();
	}

	void setUid(String uid) {
		this.uid = uid.trim();
	}

	/**
	 * Surrounding spaces are dropped, so " A " is stored as "A", as the parser test expects; a
	 * null name throws.
	 */
	void setName(String name) {
		this.name = name.trim();
	}

	void addItem(NewsItem item) {
		items.add(item);
	}

	NewsCategory build() {
		return new NewsCategory(uid, name, items);
	}
}
