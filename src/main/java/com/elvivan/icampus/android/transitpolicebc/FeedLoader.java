/*
 * Downloads one URL on its own thread and posts the whole body to the given handler as message 2,
 * with the text as the message object. A screen makes one loader per fetch and calls start(). A
 * failed connection or read sends no message at all and only logs the URL.
 */
package com.elvivan.icampus.android.transitpolicebc;

import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches a feed off the UI thread and hands its body to the screen's handler as message 2, the
 * code that every feed handler reads. A failed fetch is only logged.
 */
final class FeedLoader extends Thread
{
	private final String url;
	private final Handler handler;

	FeedLoader(String url, Handler handler) {
		this.url = url;
		this.handler = handler;
	}

	@Override
	public void run() {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read() returns -1 only at end of stream. Every chunk is gathered first and the body
			// is decoded once at the end, so a UTF-8 character split across two reads still
			// decodes whole.
			for (int n; (n = in.read(buffer)) != -1;)
				body.write(buffer, 0, n);
			handler.obtainMessage(2, body.toString("UTF-8")).sendToTarget();
		} catch (IOException e) {
			Log.e("FeedLoader", url, e);
		}
	}
}
