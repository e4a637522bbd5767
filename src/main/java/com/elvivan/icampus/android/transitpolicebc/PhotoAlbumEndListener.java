/*
 * Each closing category element appends a copy of the shared album to the list. This lets the next
 * category's text listeners overwrite the builder without changing albums already collected.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndElementListener;

import java.util.List;

final class PhotoAlbumEndListener implements EndElementListener { 

	final PhotoAlbumsParser parser;

	private final List albums;
	private final PhotoAlbum albumBuilder;

	PhotoAlbumEndListener(PhotoAlbumsParser aParser, List _albums, PhotoAlbum _album) {

		parser 			= aParser;
		albums 			= _albums;
		albumBuilder = _album;

	}



	@Override
	public void end() {

		/**
		 *<data>
		 * 			<category>
		 *   	 		<id>...</id>
		 *          	<name>...</name>
		 *        	</category>
		 *      </data>
		 */


		albums.add(albumBuilder.copy());

	}

}
