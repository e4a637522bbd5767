package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndTextElementListener;

/**
 * Copies the text of item/link into the shared entry builder.
 */
final class NewsLinkListener implements EndTextElementListener {

	final NewsFeedParser parser;

	private final NewsEntryBuilder entryBuilder;

	NewsLinkListener(NewsFeedParser aParser, NewsEntryBuilder builder) {

		parser = aParser;
		entryBuilder = builder;


	}

	/**
	 * Fires when link closes, with its whole text body. The value goes to the entry most recently
	 * started and is kept until the item end listener builds it.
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
		 *              		<title>....</title>
		 *              		<link>...</link>
		 *              		<description>...</description>
		 *              		
		 *              		<published>...</published>
		 *              		
		 *              		<image_url>...</image_url>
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

		entryBuilder.setLink(body);


	}

}
