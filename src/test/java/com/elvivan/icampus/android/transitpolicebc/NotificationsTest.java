/*
 * Robolectric tests of the notifications list and details screens against the stub feed server,
 * plus unit tests of NotificationsParser and NewsItem categories. They check rows, icons, the id
 * passed on a tap, stopping at an incomplete entry, wrapping of JSON errors, and case-insensitive
 * category icons.
 */
package com.elvivan.icampus.android.transitpolicebc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
	/**
	 * One complete entry: the first %d fills the id and the second the title number, so the
	 * arguments 3, 3 give id 3 and title t3.
	 */
	private static final String ENTRY = "{\"id\":%d,\"title\":\"t%d\",\"description\":\"d\",\"category\":\"crime\","
			+ "\"datetime\":\"2026-12-14T09:30:00.000-0800\"}";

	/**
	 * Resource id of a row's row_image drawable, 0 when it has none.
	 */
	private static int icon(View row) {
		ImageView image = row.findViewById(R.id.row_image);
		return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listsEachNotificationWithItsIconAndOpensItsDetails() throws Exception {
		StubFeeds.start();
		NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
		StubFeeds.idleUntil(() -> NotificationsActivity.loaded);

		ViewGroup list = activity.findViewById(R.id.list);
		List<String> shown = StubFeeds.texts(list);
		// Ten texts are five rows of title and time, so titles sit at even indexes: 0, 2 and 8 are
		// rows one, two and five.
		assertEquals(10, shown.size());
		assertEquals(Arrays.asList("Police incident at Waterfront", "Suspect sought in robbery", "Lost property days"),
				Arrays.asList(shown.get(0), shown.get(2), shown.get(8)));
		assertTrue(shown.get(1), shown.get(1).endsWith("ago"));
		assertEquals(R.drawable.notification_emergency, icon(list.getChildAt(0)));
		assertEquals(R.drawable.notification_service_disruption, icon(list.getChildAt(3)));
		// The fifth row's category has no icon, so its image view keeps no drawable.
		assertEquals(0, icon(list.getChildAt(4)));

		list.getChildAt(1).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(NotificationsDetailsActivity.class.getName(), opened.getComponent().getClassName());
		// The second row in the stub feed has id 2, sent as a String extra.
		assertEquals("2", opened.getStringExtra(NotificationsDetailsActivity.ID));
	}

	@Test
	public void detailsShowTheNotificationWithTheGivenId() throws Exception {
		StubFeeds.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationsDetailsActivity.class)
				.putExtra(NotificationsDetailsActivity.ID, "3");
		NotificationsDetailsActivity activity = Robolectric.buildActivity(NotificationsDetailsActivity.class, intent).setup().get();
		StubFeeds.idleUntil(() -> NotificationsDetailsActivity.loaded);

		// The content view's texts in order are title, time and description.
		List<String> shown = StubFeeds.texts(activity.findViewById(android.R.id.content));
		assertEquals("Snow slows service", shown.get(0));
		assertTrue(shown.get(1), shown.get(1).endsWith("ago"));
		assertEquals("Buses on hilly routes are detoured until the roads are cleared.", shown.get(2));
		assertEquals(R.drawable.notification_weather, icon(activity.getWindow().getDecorView()));
	}

	@Test
	public void parserKeepsTheEntriesBeforeOneThatLacksAField() {
		// Entry 2 lacks description, category and datetime. Parsing stops there, keeping entry 1
		// and dropping entry 3 after it.
		List parsed = new NotificationsParser("{\"results\":[" + String.format(ENTRY, 1, 1)
				+ ",{\"id\":2,\"title\":\"t2\"}," + String.format(ENTRY, 3, 3) + "]}").parse();

		assertEquals(1, parsed.size());
		assertEquals("1", ((NewsItem) parsed.get(0)).getItemId());
	}

	@Test
	public void parserRethrowsJsonThatIsNotAnObjectUnchecked() {
		// A top-level array where an object is expected raises a JSONException, which parse()
		// wraps.
		RuntimeException e = assertThrows(RuntimeException.class, () -> new NotificationsParser("[1, 2]").parse());
		assertTrue(e.getCause() instanceof JSONException);
	}

	@Test
	public void unknownCategoryHasNoIcon() {
		NewsItem item = new NewsItem();

		// An unknown category gives a null icon; known names match regardless of case, so WEATHER
		// maps to notification_weather.
		item.setCategory("Notice");
		assertNull(item.getCategoryIcon());
		item.setCategory("WEATHER");
		assertEquals(Integer.valueOf(R.drawable.notification_weather), item.getCategoryIcon());
	}
}
