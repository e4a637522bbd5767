/*
 * Robolectric tests of the album list, the album grid and the photo viewer against the stub feed
 * server, plus a unit test of PhotoListParser. The viewer test sends the photo list through a real
 * parcel.
 */
package com.elvivan.icampus.android.transitpolicebc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest
{
	@Test
	public void listsTheAlbumsAndOpensOneByIdWithItsName() throws Exception {
		StubFeeds.start();
		PhotoAlbumsActivity activity = Robolectric.buildActivity(PhotoAlbumsActivity.class).setup().get();
		StubFeeds.idleUntil(() -> PhotoAlbumsActivity.loaded);

		ViewGroup list = activity.findViewById(R.id.list);
		// Album rows are single text views, so the texts are exactly the album names.
		assertEquals(Arrays.asList("Community Events", "On Patrol"), StubFeeds.texts(list));

		list.getChildAt(1).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotosActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("2", opened.getStringExtra(PhotosActivity.ALBUM_ID));
		assertEquals("On Patrol", opened.getStringExtra(PhotosActivity.ALBUM_NAME));
	}

	@Test
	public void showsTheAlbumsThumbnailsAndOpensTheViewerOnTheTappedOne() throws Exception {
		StubFeeds.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotosActivity.class)
				.putExtra(PhotosActivity.ALBUM_ID, "2").putExtra(PhotosActivity.ALBUM_NAME, "On Patrol");
		PhotosActivity activity = Robolectric.buildActivity(PhotosActivity.class, intent).setup().get();
		StubFeeds.idleUntil(() -> PhotosActivity.loaded);

		GridView grid = activity.findViewById(R.id.grid);
		assertEquals("On Patrol", activity.getTitle());
		// Waits until both thumbnails exist and the second has its image, so the click lands on a
		// laid-out child.
		StubFeeds.idleUntil(() -> grid.getChildCount() == 2 && ((ImageView) grid.getChildAt(1)).getDrawable() != null);

		grid.getChildAt(1).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoViewerActivity.class.getName(), opened.getComponent().getClassName());
		// The viewer gets the tapped index and the full list; index 1 of album 2 is photo5.
		assertEquals(1, opened.getIntExtra("eza_selected_photo", -1));
		assertEquals("http://localhost:8089/images/photo5.png",
				opened.<PhotoItem>getParcelableArrayListExtra("eza_photoArray").get(1).getImageUrl());
	}

	@Test
	public void viewerOpensOnTheTappedPhotoAndPages() throws Exception {
		StubFeeds.start();
		// Reads the same file the server sends for album 1.
		ArrayList<PhotoItem> photos = new PhotoListParser(new String(Files.readAllBytes(Paths.get("stubs/data/photos-1.xml")))).parsePhotos();

		// The photo list crosses to the viewer as a parcel, as it does between processes.
		Parcel parcel = Parcel.obtain();
		new Intent().putParcelableArrayListExtra("eza_photoArray", photos).putExtra("eza_selected_photo", 1).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent intent = Intent.CREATOR.createFromParcel(parcel);
		// Lets the unparcelled extras find PhotoItem when getParcelableArrayListExtra reads them.
		intent.setExtrasClassLoader(PhotoItem.class.getClassLoader());

		PhotoViewerActivity activity = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
		// The title counts from 1, so index 1 of three photos shows "2 of 3".
		StubFeeds.idleUntil(() -> "2 of 3".contentEquals(activity.getTitle()));
		assertEquals("http://localhost:8089/images/photo2.png", activity.photos.get(1).getImageUrl());
		StubFeeds.idleUntil(() -> ((ImageView) activity.pager.getSelectedView()).getDrawable() != null);

		// Robolectric's clock stands still while it runs a task, so a paging animation would never end.
		activity.pager.setAnimationDuration(0);
		// One DPAD_RIGHT moves to index 2, titled "3 of 3".
		activity.pager.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		StubFeeds.idleUntil(() -> "3 of 3".contentEquals(activity.getTitle()));
		assertEquals(2, activity.currentPosition);
	}

	@Test
	public void photoListKeepsEachPhotosOwnUrlsInOrder() {
		ArrayList<PhotoItem> photos = new PhotoListParser("<data>"
				+ "<photo><thumbnail_url>t1</thumbnail_url><image_url> i1 </image_url></photo>"
				+ "<photo><image_url>i2</image_url><thumbnail_url>t2</thumbnail_url></photo>"
				+ "</data>").parsePhotos();

		assertEquals(2, photos.size());
		assertEquals(Arrays.asList("t1", "i1", "t2", "i2"), Arrays.asList(photos.get(0).getThumbnailUrl(),
				photos.get(0).getImageUrl(), photos.get(1).getThumbnailUrl(), photos.get(1).getImageUrl()));
	}
}
