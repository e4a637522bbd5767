/*
 * Stand-in for a date-time library that no registry serves under this name: the parsed
 * date-time that NewsItem keeps. It hands on to joda-time.
 */
package org.a.a;

import org.joda.time.DateTime;

public final class b_2
{
	private final DateTime dateTime;

	public b_2(DateTime dateTime) {
		this.dateTime = dateTime;
	}

	/** The instant in milliseconds since the epoch. */
	public long a() {
		return dateTime.getMillis();
	}
}
