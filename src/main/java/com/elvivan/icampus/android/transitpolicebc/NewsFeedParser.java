/*
 * Parses a news XML string into a list of categories by attaching Android SAX listeners to the
 * data > category > items > item tree and running one parse. All listeners share one category
 * builder and one entry builder. Start listeners fire as elements open and text listeners fill
 * fields as child elements close. The item end listener hands the built entry to the category
 * builder, and the category end listener appends the built category to the result list.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class NewsFeedParser extends FeedParser
{
	private String xml;

	public NewsFeedParser(String xml)
	{
		this.xml = xml;
	}

	@Override
	public final List parse() {


		final NewsCategoryBuilder _newCategory = new NewsCategoryBuilder();
		final NewsEntryBuilder _newEntry = new NewsEntryBuilder();

		RootElement root = new RootElement("data");     

		final List _newsCategories = new ArrayList();


		// Listeners fire only for this exact nesting, and elements at any other path are ignored.
		Element category = root.getChild("category"); 
		Element _item = category.getChild("items").getChild("item"); 

		category.setStartElementListener	(

				new NewsCategoryStartListener(this, _newCategory));

		_item.setStartElementListener	(

				new NewsEntryStartListener(this, _newEntry));	


		category.setEndElementListener	(

				new NewsCategoryEndListener(this, _newsCategories, _newCategory));	


		_item.setEndElementListener	(

				new NewsEntryEndListener(this, _newCategory, _newEntry));


		category.getChild("uid").setEndTextElementListener	(

				new NewsUidListener(this, _newCategory));		


		category.getChild("name").setEndTextElementListener	(

				new NewsNameListener(this, _newCategory));	

		_item.getChild("title").setEndTextElementListener	(

				new NewsTitleListener(this, _newEntry));	


		_item.getChild("link").setEndTextElementListener	(

				new NewsLinkListener(this, _newEntry));	

		_item.getChild("description").setEndTextElementListener	(

				new NewsDescriptionListener(this, _newEntry));


		_item.getChild("published").setEndTextElementListener	(

				new NewsPublishedListener(this, _newEntry));	


		_item.getChild("image_url").setEndTextElementListener	(

				new NewsImageUrlListener(this, _newEntry));	

		// Any parse failure, including an exception thrown inside a listener, is rethrown
		// unchecked, so callers never get a partial list.
		try {

			Xml.parse(xml, root.getContentHandler());

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

		return _newsCategories;
	}

}
