/*
 * Runs the app headless under Robolectric. It starts the stub feed server, then opens every
 * launcher activity of this package. For each screen it prints the title and one line per row. It
 * then follows the first clickable row into the next screen, recursing with deeper indentation
 * until a screen has no clickable row or the tap leaves the app.
 */
package com.elvivan.icampus.android.transitpolicebc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: Robolectric is the app's host here. It starts the stub feed server
 * on stubs/data, launches each launcher activity of the manifest against it and prints what the
 * screen lists, then taps the first row that opens something and prints the screen that opens, as deep as they go.
 * Run it by name: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception {
		StubFeeds.start();
		Context app = RuntimeEnvironment.getApplication();
		// Matching by package name keeps the scan to this app's own launcher activities.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());

		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launcher, 0))
			show(new Intent(launcher).setClassName(app, entry.activityInfo.name), "");
	}

	/**
	 * Builds the activity from the intent, waits for its feed, prints its rows, then taps the
	 * first clickable one and follows it.
	 */
	private static void show(Intent intent, String indent) throws Exception {
		Class<? extends Activity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
		// Gives the feeds about one second in all: 40 rounds × 25 ms. Each round sleeps so
		// FeedLoader threads can finish, then runs main looper tasks for 25 ms of simulated time
		// so their messages get delivered.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}

		System.out.println(indent + "== " + screen.getTitle());
		// Screens differ in their container: list on the news, notifications and albums screens,
		// grid for an album's photos. Otherwise the first child of the content view is used, as
		// with the notification details.
		ViewGroup rows = screen.findViewById(R.id.list);
		if (rows == null)
			rows = screen.findViewById(R.id.grid);
		if (rows == null)
			rows = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		View first = null;
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println(indent + "  " + describe(rows.getChildAt(i)).trim());
			// The first row with a click listener is followed, so headers without one are skipped.
			if (first == null && rows.getChildAt(i).hasOnClickListeners())
				first = rows.getChildAt(i);
		}

		if (first == null)
			return;
		first.performClick();
		// Under Robolectric a click only records the started intent; nothing is launched.
		Intent next = shadowOf(screen).getNextStartedActivity();
		// An intent without a component leaves the app, as a news link does, so it is printed
		// instead of opened. Any other intent recurses four spaces deeper.
		if (next.getComponent() == null)
			System.out.println(indent + "  tap opens " + next.getAction() + " " + next.getDataString());
		else
			show(next, indent + "    ");
	}

	/** The texts and images under view, images by their resource name where they have one. */
	private static String describe(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		if (view instanceof ImageView) {
			ImageView image = (ImageView) view;
			if (image.getDrawable() == null)
				return "";
			// Only a positive id names a resource, which is printed by its entry name; anything
			// else prints as [image].
			int id = shadowOf(image.getDrawable()).getCreatedFromResId();
			return "[" + (id > 0 ? view.getResources().getResourceEntryName(id) : "image") + "] ";
		}
		StringBuilder text = new StringBuilder();
		// Other views contribute the concatenated descriptions of their children, depth first.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				text.append(describe(((ViewGroup) view).getChildAt(i)));
		return text.toString();
	}
}
