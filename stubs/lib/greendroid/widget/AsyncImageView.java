/*
 * Stand-in for GreenDroid's AsyncImageView, which no registry serves: an ImageView that loads the
 * image at a URL off the UI thread and shows it.
 */
package greendroid.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AsyncImageView extends ImageView
{
	private String url;

	public AsyncImageView(Context context) {
		super(context);
	}

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the image at url once it has loaded; null shows none. */
	public void setUrl(final String url) {
		this.url = url;
		// GreenDroid's AsyncImageView loads through a shared cached ImageLoader and shows a
		// default image meanwhile; this stub clears the image and starts a fresh thread each call.
		setImageDrawable(null);
		if (url == null)
			return;
		new Thread() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					post(new Runnable() {
						@Override
						public void run() {
							// A view that was given another URL meanwhile keeps that one.
							if (url.equals(AsyncImageView.this.url))
								setImageBitmap(bitmap);
						}
					});
				} catch (IOException e) {
					Log.w("AsyncImageView", url, e);
				}
			}
		}.start();
	}
}
