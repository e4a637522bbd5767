/*
 * Stores each category's id text in the shared album, where setId trims it, before the end
 * listener copies the album.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndTextElementListener;

final class PhotoAlbumIdListener implements EndTextElementListener {

	final PhotoAlbumsParser parser;

	private final PhotoAlbum album;

	PhotoAlbumIdListener(PhotoAlbumsParser aParser, PhotoAlbum albumBuilder) {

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

		album.setId(body);

	}

}
