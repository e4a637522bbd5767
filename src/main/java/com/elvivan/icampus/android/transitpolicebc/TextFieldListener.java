/*
 * Passes the text of each closed XML element straight to its TextTarget through setText.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.sax.EndTextElementListener;

final class TextFieldListener implements EndTextElementListener {

	final FieldHolder holder;

	private final TextTarget target ;

	TextFieldListener(FieldHolder aHolder, TextTarget aTarget) {

		holder = aHolder;
		target  = aTarget;


	}

	@Override
	public void end(String body) {

		target.setText(body);

	}

}
