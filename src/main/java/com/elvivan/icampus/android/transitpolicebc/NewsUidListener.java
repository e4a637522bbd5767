package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndTextElementListener;

/**
 * Copies the text of category/uid into the shared category builder.
 */
final class NewsUidListener implements EndTextElementListener {

	final NewsFeedParser parser;

	private final NewsCategoryBuilder categoryBuilder;

	NewsUidListener(NewsFeedParser aParser, NewsCategoryBuilder builder) {

		parser = aParser;
		categoryBuilder = builder;


	}

	/**
	 * Fires when uid closes, with its whole text body. It applies to the category most recently
	 * started, before that category's items are read.
	 */
	@Override
	public void end(String body) {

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

		categoryBuilder.setUid(body);


	}

}
