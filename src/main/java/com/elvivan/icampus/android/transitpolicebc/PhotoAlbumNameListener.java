/*
 * Stores each category's name text in the shared album, where setName trims it, before the end
 * listener copies the album.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndTextElementListener;

final class PhotoAlbumNameListener implements EndTextElementListener {

	final PhotoAlbumsParser parser;

	private final PhotoAlbum album;

	PhotoAlbumNameListener(PhotoAlbumsParser aParser, PhotoAlbum albumBuilder) {

		parser = aParser;
		album = albumBuilder;


	}

	@Override
	public void end(String body) {

		/**
		 *<data>
		 * 			<category>
		 *   	 		<id>...</id>
		 *          	<name>...</name>
		 *        	</category>
		 *      </data>
		 */

		album.setName(body);

	}

}
