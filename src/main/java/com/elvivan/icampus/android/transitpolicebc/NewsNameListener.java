package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndTextElementListener;

/**
 * Copies the text of category/name into the shared category builder.
 */
final class NewsNameListener implements EndTextElementListener {

	final NewsFeedParser parser;

	private final NewsCategoryBuilder categoryBuilder;

	NewsNameListener(NewsFeedParser aParser, NewsCategoryBuilder builder) {

		parser = aParser;
		categoryBuilder = builder;


	}

	/**
	 * Fires when name closes, with its whole text body. The value goes to the category most
	 * recently started and is kept until that category's end listener builds it.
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

		categoryBuilder.setName(body);


	}

}
