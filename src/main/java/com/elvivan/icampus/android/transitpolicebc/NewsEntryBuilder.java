/*
 * Wraps the one NewsItem being filled field by field. startEntry() creates it and must come before
 * any setter, since entry starts out null. build() returns entry.copy() rather than the entry
 * itself.
 */
package com.elvivan.icampus.android.transitpolicebc;

/**
 * Collects one news item at a time for NewsFeedParser. startEntry() begins a new one.
 */
final class NewsEntryBuilder
{
	private NewsItem entry;

	void startEntry() {
		entry = new NewsItem();
	}

	void setTitle(String title) {
		entry.setTitle(title);
	}

	void setLink(String link) {
		entry.setLink(link);
	}

	void setDescription(String description) {
		entry.setDescription(description);
	}

	void setPublished(String published) {
		entry.setPublished(published);
	}

	void setImageUrl(String imageUrl) {
		entry.setImageUrl(imageUrl);
	}

	NewsItem build() {
		return entry.copy();
	}
}
