/*
 * Stand-in for a date-time library that no registry serves under this name: a parser for one
 * date-time pattern. It hands on to joda-time, whose DateTimeFormat reads the same patterns.
 */
package org.a.a.d;

import org.a.a.b_2;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class a
{
	private final DateTimeFormatter formatter;

	private a(DateTimeFormatter formatter) {
		this.formatter = formatter;
	}

	/** A parser for the given pattern. */
	public static a a(String pattern) {
		return new a(DateTimeFormat.forPattern(pattern));
	}

	/** Parses the whole text; text that does not fit the pattern throws. */
	public b_2 b(String text) {
		return new b_2(formatter.parseDateTime(text));
	}
}
