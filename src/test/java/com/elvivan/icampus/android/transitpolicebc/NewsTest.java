/*
 * Robolectric tests of the news screen against the stub feed server, plus unit tests of
 * NewsFeedParser and NewsItem. They cover per-category document order, wrapping of malformed XML,
 * reading a published time with its offset, and equality of items with the same title.
 */
package com.elvivan.icampus.android.transitpolicebc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.SAXException;

@RunWith(RobolectricTestRunner.class)
public class NewsTest
{
	@Test
	public void listsTheFeedBySearchAndOpensAnItemsLink() throws Exception {
		StubFeeds.start();
		NewsSearchActivity activity = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
		StubFeeds.idleUntil(() -> NewsSearchActivity.loaded);

		ViewGroup list = activity.findViewById(R.id.list);
		List<String> shown = StubFeeds.texts(list);
		// The flattened texts are each header, then every item's title and time. Index 0 is the
		// first header; 1 and 2 are the first item's title and time; 3 and 4 are the second
		// item's; 5 is the next header and 6 its first title.
		assertEquals(Arrays.asList("Recent Incidents", "Assault arrest at Main Street station", "Stolen bicycle recovered",
				"Department Updates", "New text line for riders"),
				Arrays.asList(shown.get(0), shown.get(1), shown.get(3), shown.get(5), shown.get(6)));
		assertTrue(shown.get(2), shown.get(2).endsWith("ago"));
		// Child 1 is the first item's row; the wait lasts until its AsyncImageView has loaded the
		// image from the stub server.
		ImageView image = list.getChildAt(1).findViewById(R.id.row_image);
		StubFeeds.idleUntil(() -> image.getDrawable() != null);

		((EditText) activity.findViewById(R.id.search_text)).setText("BICYCLE");
		activity.findViewById(R.id.search_button).performClick();
		StubFeeds.idleUntil(() -> NewsSearchActivity.loaded);
		shown = StubFeeds.texts(list);
		// The server matches BICYCLE regardless of case. One category with one item remains:
		// header, title and time make three texts.
		assertEquals(Arrays.asList("Recent Incidents", "Stolen bicycle recovered"), shown.subList(0, 2));
		assertEquals(3, shown.size());

		list.getChildAt(1).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		// The link of that item in the stub news.xml, opened as ACTION_VIEW data.
		assertEquals("http://localhost:8089/news/2", opened.getDataString());
	}

	@Test
	public void parserKeepsEachCategorysItemsInDocumentOrder() {
		List categories = new NewsFeedParser("<data>"
				+ "<category><uid>a</uid><name> A </name><items>"
				+ "<item><title>a1</title><link> http://a/1 </link><image_url>http://a/1.png</image_url></item>"
				+ "<item><title>a2</title></item></items></category>"
				+ "<category><uid>b</uid><name>B</name><items><item><title>b1</title></item></items></category>"
				+ "</data>").parse();

		NewsCategory a = (NewsCategory) categories.get(0);
		NewsCategory b = (NewsCategory) categories.get(1);
		assertEquals(2, categories.size());
		assertEquals("A", a.name);
		assertEquals("[Title: a1\n, Title: a2\n]", a.items.toString());
		// Spaces around the link in the XML are gone by the time getLink() returns.
		assertEquals("http://a/1", a.items.get(0).getLink());
		assertEquals("http://a/1.png", a.items.get(0).getImageUrl());
		assertEquals("B", b.name);
		assertEquals("[Title: b1\n]", b.items.toString());
	}

	@Test
	public void parserRethrowsMalformedXmlUnchecked() {
		// The unclosed category makes the SAX parse fail, and parse() rethrows the SAXException as
		// the cause of a RuntimeException.
		RuntimeException e = assertThrows(RuntimeException.class, () -> new NewsFeedParser("<data><category>").parse());
		assertTrue(e.getCause() instanceof SAXException);
	}

	@Test
	public void publishedTimeEndingInUtcReadsItsOffset() {
		OffsetDateTime threeHoursAgo = OffsetDateTime.now(ZoneOffset.UTC).minusHours(3);
		NewsItem item = new NewsItem();

		// The pattern's Z gives an offset such as +0000, then " UTC" is appended; three hours back
		// reads as "3 hours ago".
		item.setPublished(threeHoursAgo.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")) + " UTC");

		assertEquals("3 hours ago", item.getTimeAgo());
		// A time with nothing but " UTC" after it, and no offset, makes setPublished throw.
		assertThrows(RuntimeException.class, () -> item.setPublished("2026-12-14T09:30:00.000 UTC"));
	}

	@Test
	public void itemsWithTheSameTitleAreOneInAHashSet() {
		NewsItem first = new NewsItem();
		first.setItemId("1");
		first.setTitle("Road closed");
		// The copy gets a different id but keeps the title; the set holding one element shows
		// equality and hashing ignore the id.
		NewsItem second = first.copy();
		second.setItemId("2");

		assertEquals(1, new HashSet<>(Arrays.asList(first, second)).size());
	}
}
