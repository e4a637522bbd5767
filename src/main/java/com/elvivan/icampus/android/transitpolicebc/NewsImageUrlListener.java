package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndTextElementListener;

/**
 * Copies the text of item/image_url into the shared entry builder.
 */
final class NewsImageUrlListener implements EndTextElementListener {

	final NewsFeedParser parser;

	private final NewsEntryBuilder entryBuilder;

	NewsImageUrlListener(NewsFeedParser aParser, NewsEntryBuilder builder) {

		parser = aParser;
		entryBuilder = builder;


	}

	/**
	 * Fires once image_url closes, with its whole text body. The value goes to the entry the
	 * builder most recently started.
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

		entryBuilder.setImageUrl(body);


	}

}
