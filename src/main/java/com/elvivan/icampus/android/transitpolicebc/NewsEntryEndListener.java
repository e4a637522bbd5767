package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndElementListener;

/**
 * Moves each finished item from the entry builder into the category builder.
 */
final class NewsEntryEndListener implements EndElementListener { 

	final NewsFeedParser parser;

	private final NewsCategoryBuilder categoryBuilder;
	private final NewsEntryBuilder entryBuilder;

	NewsEntryEndListener(NewsFeedParser aParser, NewsCategoryBuilder _category, NewsEntryBuilder builder) {

		parser 			= aParser;
		categoryBuilder = _category;
		entryBuilder = builder;

	}



	/**
	 * Fires when an item closes, after all of its field listeners have run. The entry joins the
	 * category that is still open, because items sit inside that category's items element.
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

		categoryBuilder.addItem(entryBuilder.build());	

	}

}
