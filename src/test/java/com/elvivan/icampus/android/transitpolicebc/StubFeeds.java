/*
 * Helpers shared by the tests and by Start. start() launches the stub server through reflection on
 * its main method. idleUntil() lets fetch threads run while advancing the main looper until a
 * condition holds. texts() flattens a view tree into its text views' strings.
 */
package com.elvivan.icampus.android.transitpolicebc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stub feed server for the tests and the start, and the waits for what it feeds.
 */
final class StubFeeds
{
	/** Starts stubs/host/FeedServer on stubs/data; a later call finds the port taken and leaves it. */
	static void start() throws ReflectiveOperationException {
		try {
			// FeedServer is found by its simple name in the default package; main gets the data
			// folder and so listens on its default port, 8089.
			Class.forName("FeedServer").getMethod("main", String[].class).invoke(null, (Object) new String[] {"stubs/data"});
		} catch (InvocationTargetException alreadyRunning) {
		}
	}

	/** Runs the main looper, with the feeds arriving on other threads, until done holds. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// At most 200 rounds, each a 25 ms sleep plus 25 ms of looper time, so about 5 s of wall
		// time. Then the final assert fails the test if done still doesn't hold.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
		assertTrue(done.getAsBoolean());
	}

	/** The texts of the text views under view, in order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// Depth first, in child order. A TextView subclass such as an EditText counts as one text,
		// and its children are not visited.
		if (view instanceof TextView)
			texts.add(((TextView) view).getText().toString());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}
}
