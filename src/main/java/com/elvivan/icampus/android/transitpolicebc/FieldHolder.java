package com.elvivan.icampus.android.transitpolicebc;

/**
 * A parser whose text fields are filled through TextFieldListener.
 */
interface FieldHolder
{
}
