/*
 * Parses an album's photo list with android.sax listeners. Each photo start creates a fresh
 * PhotoItem in the photo field. The thumbnail_url and image_url text listeners fill it in whatever
 * order those tags come. The photo end adds it to a PhotoAlbum, whose photo list is returned. Any
 * parse failure is rethrown wrapped in a RuntimeException.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import org.xml.sax.Attributes;

import java.util.ArrayList;

/**
 * Reads an album's photo list:
 * <data><photo><thumbnail_url>...</thumbnail_url><image_url>...</image_url></photo>...</data>
 */
public final class PhotoListParser implements FieldHolder
{
	private String xml;

	/**
	 * Shared by the listeners: it holds the photo being read and is replaced at each photo start,
	 * so every item keeps only its own URLs.
	 */
	private PhotoItem photo;

	public PhotoListParser(String xml)
	{
		this.xml = xml;
	}

	public ArrayList<PhotoItem> parsePhotos() {

		final PhotoAlbum album = new PhotoAlbum();
		album.reset();

		RootElement root = new RootElement("data");
		Element item = root.getChild("photo");

		item.setStartElementListener(new StartElementListener() {
			@Override
			public void start(Attributes attributes) {
				photo = new PhotoItem();
			}
		});

		item.setEndElementListener(new EndElementListener() {
			@Override
			public void end() {
				album.addPhoto(photo);
			}
		});

		// TextFieldListener gets this parser and a TextTarget that writes the element's text into
		// the current photo.
		item.getChild("thumbnail_url").setEndTextElementListener(new TextFieldListener(this, new TextTarget() {
			@Override
			public void setText(String text) {
				photo.setThumbnailUrl(text);
			}
		}));

		item.getChild("image_url").setEndTextElementListener(new TextFieldListener(this, new TextTarget() {
			@Override
			public void setText(String text) {
				photo.setImageUrl(text);
			}
		}));

		try {

			Xml.parse(xml, root.getContentHandler());

		} catch (Exception e) {

			throw new RuntimeException(e);

		}

		// Photos come back in document order. In the parser test the second photo lists image_url
		// before thumbnail_url and still reads t2, then i2.
		return album.getPhotos();
	}

}
