/*
 * Reads a JSON object whose "results" array holds notifications. For each element it takes the
 * integer id, title, description, category and datetime, and adds a copy of the filled NewsItem to
 * the returned list.
 */
package com.elvivan.icampus.android.transitpolicebc;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationsParser extends FeedParser
{
	private String json;

	public NotificationsParser(String json)
	{
		this.json = json;
	}

	@Override
	public final List parse() {
		List _result = new ArrayList<NewsItem>();

		try 
		{
			JSONObject response = new JSONObject(this.json);

			// A JSONException in here, such as a missing key, is only printed, so the items parsed
			// before it are still returned.
			try {
				JSONArray feed = response.getJSONArray("results");

				for (int i = 0; i < feed.length(); i++) {
					JSONObject msg = feed.getJSONObject(i);

					NewsItem _newNotification = new NewsItem();

					_newNotification.setItemId(String.valueOf(msg.getInt("id")));
					_newNotification.setTitle(msg.getString("title"));
					_newNotification.setDescription(msg.getString("description"));
					_newNotification.setCategory(msg.getString("category"));
					_newNotification.setPublished(msg.getString("datetime"));

					_result.add(_newNotification.copy());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}



		} catch (Exception e) {

			// Invalid top-level JSON ends up here, and so does a datetime that setPublished cannot
			// parse, because that RuntimeException is not a JSONException. Both are rethrown
			// wrapped.
			throw new RuntimeException(e);
		}

		return _result;
	}

}
