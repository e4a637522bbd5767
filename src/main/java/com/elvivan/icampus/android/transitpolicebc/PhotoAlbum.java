/*
 * Holds an album's id, name and photo list, and the album parser reuses one instance as a builder.
 * reset must run before addPhoto because photos starts out null. equals, hashCode and compareTo
 * use only the name.
 */
package com.elvivan.icampus.android.transitpolicebc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class PhotoAlbum implements Comparable
{
	private String id;
	private String name;

	public String getName() {
		return name;
	}

	private ArrayList<PhotoItem> photos;

	/**
	 * A null photo is skipped without error.
	 */
	public void addPhoto(PhotoItem photo)
	{
		if(photo != null)
		this.photos.add(photo);
	}

	public void setName(String name) {
		name = name.trim();
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		id = id.trim();
		this.id = id;
	}

	public ArrayList<PhotoItem> getPhotos()
	{
		return this.photos;
	}

	/**
	 * Compares the other album's name against this one, which gives descending order by name; a
	 * null argument returns 1.
	 */
	@Override
	public int compareTo(Object arg0) {

		return arg0 == null 
				? 1 
						: ((PhotoAlbum) arg0).getName().compareTo(this.getName());
	}


	static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"EEE, dd MMM yyyy HH:mm:ss Z");

	/**
	 * The copy shares this album's photos list, so photos added to either album appear in both.
	 */
	public PhotoAlbum copy()
	{
		PhotoAlbum copy = new PhotoAlbum();

		copy.name = name;
		copy.id = id;
		copy.photos = photos;

		return copy;
	}

	/**
	 * Gives the album a new empty list instead of clearing the old one, so earlier copies keep
	 * their photos.
	 */
	public void reset()
	{
		this.id = "0";
		this.name = null;
		this.photos = new ArrayList<PhotoItem>();
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PhotoAlbum other = (PhotoAlbum) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}
	@Override
	public String toString() {

		return 	new StringBuilder()
.append("Title: ") 
.append(name)
.append("\n")
.toString();

	}
}
