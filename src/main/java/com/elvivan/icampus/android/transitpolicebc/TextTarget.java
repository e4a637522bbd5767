/*
 * Callback that stores one parsed element's text into a field of the object being built.
 */
package com.elvivan.icampus.android.transitpolicebc;

/**
 * One field that TextFieldListener fills with an element's text.
 */
interface TextTarget
{
	void setText(String text);
}
