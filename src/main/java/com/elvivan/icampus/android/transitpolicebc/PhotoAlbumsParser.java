/*
 * Parses the category elements directly under data into PhotoAlbum objects. A single shared album
 * receives the name and id text, and each closing category appends a copy of it to the returned
 * list.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class PhotoAlbumsParser extends FeedParser
{
	private String xml;

	public PhotoAlbumsParser(String xml)
	{
		this.xml = xml;
	}

	@Override
	public final List parse() {

		final PhotoAlbum _newAlbum = new PhotoAlbum();
		
		RootElement root = new RootElement("data");     
		
		final List _albums = new ArrayList<PhotoAlbum>();
		

		Element album = root.getChild("category");

		album.setEndElementListener	(

				new PhotoAlbumEndListener(this, _albums, _newAlbum));	


		album.getChild("name").setEndTextElementListener	(

				new PhotoAlbumNameListener(this, _newAlbum));		


		album.getChild("id").setEndTextElementListener	(

				new PhotoAlbumIdListener(this, _newAlbum));	

		// Parse errors, including exceptions thrown by listeners, are rethrown unchecked, so no
		// partial list is returned.
		try {

			Xml.parse(xml, root.getContentHandler());

		} catch (Exception e) {

			throw new RuntimeException(e);

		}
		
		return _albums;

	}

}
