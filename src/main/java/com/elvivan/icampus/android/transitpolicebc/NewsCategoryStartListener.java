package com.elvivan.icampus.android.transitpolicebc;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

/**
 * Fires when a category element opens and tells the shared category builder to start a new
 * category. SAX order guarantees this runs before the uid, name and item listeners of that
 * category.
 */
final class NewsCategoryStartListener implements StartElementListener {

	final NewsFeedParser parser;

	private final NewsCategoryBuilder _newCategory;

	NewsCategoryStartListener(NewsFeedParser aParser, NewsCategoryBuilder _category) {

		parser = aParser;
		_newCategory = _category;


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

		_newCategory.startCategory();


	}

}
