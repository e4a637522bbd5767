/*
 * Holds one news or notification entry and derives display values from it. Each text setter trims
 * its argument, so passing null throws. Equality, hashing and ordering all use the title alone.
 * The published time is stored as a Joda DateTime, which getTimeAgo turns into relative text, and
 * the category string selects a drawable in getCategoryIcon.
 */
package com.elvivan.icampus.android.transitpolicebc;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.ocpsoft.prettytime.Duration;
import org.ocpsoft.prettytime.PrettyTime;
import org.ocpsoft.prettytime.TimeFormat;

public final class NewsItem implements Comparable
{

	private String itemId;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		itemId = itemId.trim();
		this.itemId = itemId;
	}
	private 
	String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		title = title.trim();
		this.title = title;
	}
	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		description = description.trim();
		this.description = description;
	}

	/**
	 * Compares the other item's title against this one, so sorting puts titles in descending
	 * order. A null argument returns 1, and an argument of another type throws ClassCastException.
	 */
	@Override
	public int compareTo(Object arg0) {

		return arg0 == null 
				? 1 
						: ((NewsItem) arg0).getTitle().compareTo(this.getTitle());
	}

	/**
	 * Measures the gap between now and published with PrettyTime, then formats and decorates it in
	 * that duration's unit; for example, three days in the past gives "3 days ago". setPublished
	 * must have run first, or published is null.
	 */
	public String getTimeAgo() {


		PrettyTime p = new PrettyTime();

		Date _date = new Date(this.published.getMillis());

		Duration duration = p.approximateDuration(_date);

		if (duration == null)
			throw new IllegalArgumentException("Duration to format must not be null.");

		TimeFormat precision = p.getFormat(duration.getUnit());

		String desc = precision.decorate(duration, precision.format(duration));

		// A zero-day result in either direction becomes "Today". The check matches only these
		// exact English strings.
		if(desc.equals("0 days ago") || desc.equals("in 0 days"))
			return "Today";
		else
			return desc;
	}


	private DateTime published;

	private String link;

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		link = link.trim();
		this.link = link;
	}

	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		imageUrl = imageUrl.trim();
		this.imageUrl = imageUrl;
	}

	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");


	private String category;

	public void setCategory(String category) {
		category = category.trim();
		this.category = category;
	}

	/**
	 * Matches the category against eight names regardless of case and returns the matching
	 * drawable id, or null for any other name. setCategory must have run first.
	 */
	public Integer getCategoryIcon()
	{
		return category.toLowerCase().equals("emergency") ? Integer.valueOf(R.drawable.notification_emergency) :
			category.toLowerCase().equals("crime") ? Integer.valueOf(R.drawable.notification_crime) :
			category.toLowerCase().equals("missing") ? Integer.valueOf(R.drawable.notification_missing) :
			category.toLowerCase().equals("weather") ? Integer.valueOf(R.drawable.notification_weather) :
			category.toLowerCase().equals("traffic") ? Integer.valueOf(R.drawable.notification_traffic) :
			category.toLowerCase().equals("wanted") ? Integer.valueOf(R.drawable.notification_wanted) :
			category.toLowerCase().equals("disruption") ? Integer.valueOf(R.drawable.notification_service_disruption) :
			category.toLowerCase().equals("event") ? Integer.valueOf(R.drawable.notification_event) : null;
	}



	/**
	 * When the trimmed text ends with "UTC", every "UTC" is removed before parsing with the Joda
	 * pattern. Any parse failure is rethrown as RuntimeException and leaves published unchanged.
	 */
	public void setPublished(String published) {
		String pub = published.trim().endsWith("UTC") ? published.replace("UTC", "") : published;
		try {

			this.published = 

					DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(pub.trim());



		} catch (Exception e) {

			throw new RuntimeException(e);
		}


	}

	/**
	 * Titles decide equality, and two null titles count as equal, which matches hashCode below
	 * because it also hashes only the title.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NewsItem other = (NewsItem) obj;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}
	/**
	 * Copies field by field. Every field is a String or a Joda DateTime, and both are immutable,
	 * so the copy shares no mutable state with this item.
	 */
	public NewsItem copy()
	{
		NewsItem copy = new NewsItem();

		copy.title = title;
		copy.description = description;
		copy.category = category;
		copy.itemId = itemId;
		copy.published = published;
		copy.link = link;
		copy.imageUrl = imageUrl;

		return copy;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}


	@Override
	public String toString() {

		return 	new StringBuilder()
.append("Title: ") 
.append(title)
.append("\n")
.toString();

	}
}
