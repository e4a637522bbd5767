/*
 * Holds one news category: its uid, its name and the very list of NewsItem entries it was built
 * with, which the screen reads directly.
 */
package com.elvivan.icampus.android.transitpolicebc;

import java.util.List;

/**
 * One category of the news feed, with its items in document order.
 */
final class NewsCategory
{
	final String uid;
	final String name;
	final List<NewsItem> items;

	NewsCategory(String uid, String name, List<NewsItem> items) {
		this.uid = uid;
		this.name = name;
		this.items = items;
	}
}
