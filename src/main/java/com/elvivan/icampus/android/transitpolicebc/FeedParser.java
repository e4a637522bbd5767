/*
 * Common type of the feed parsers, whose parse() returns the entries as a raw List.
 */
package com.elvivan.icampus.android.transitpolicebc;

import java.util.List;

/**
 * Base of the feed parsers: each turns the feed text it was given into a list of entries.
 */
public abstract class FeedParser
{
	public abstract List parse();
}
