package com.elvivan.icampus.android.transitpolicebc;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

/**
 * Fires when an item element opens inside a category's items list. It tells the shared entry
 * builder to start a new entry before any title, link or other field listener for that item runs.
 */
final class NewsEntryStartListener implements StartElementListener {

	final NewsFeedParser parser;

	private final NewsEntryBuilder entryBuilder;

	NewsEntryStartListener(NewsFeedParser aParser, NewsEntryBuilder builder) {

		parser = aParser;
		entryBuilder = builder;


	}

	@Override
	public void start(Attributes arg0) {

		/**
		 *<data>
		 * 			<category>
		 *   	 		<uid>incidents</uid>
		 *          	<name>Recent Incidents</name>
		 *          	<items>
		 *            		<item>
		 *              		<title>
		 *              		<link>
		 *              		<description>
		 *              		<published>
		 *              		<image_url>
		 *            		</item>
		 *            		<item>
		 *              		...
		 *            		</item>
		 *          	</items>
		 *        		</category>
		 *        		<category>
		 *            	<uid>updates</uid>
		 *            	<name>Department Updates</name>
		 *            	<items>
		 *              	<item>
		 *                	...
		 *				</item>
		 *            <item>
		 *              ...
		 *            </item>
		 *          </items>
		 *        </category>
		 *      </data>
		 */

		entryBuilder.startEntry();


	}

}
