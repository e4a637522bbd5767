package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndElementListener;

import java.util.List;

/**
 * Appends each finished category to the result list when its element closes.
 */
final class NewsCategoryEndListener implements EndElementListener { 

	final NewsFeedParser parser;

	private final NewsCategoryBuilder categoryBuilder;

	private final List items;

	NewsCategoryEndListener(NewsFeedParser aParser, List _newsCategories, NewsCategoryBuilder _category) {

		parser 			= aParser;
		items 			= _newsCategories;
		categoryBuilder = _category;

	}



	/**
	 * By the time this fires, the uid, name and item end listeners of this category have all run,
	 * so build() sees the complete category. Categories are appended in document order.
	 */
	@Override
	public void end() {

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


		items.add(categoryBuilder.build());

	}

}
