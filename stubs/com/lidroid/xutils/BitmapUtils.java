// Stand-in for xUtils 2's BitmapUtils (no registry serves it): loads a picture from its address off
// the main thread, shows it, and keeps what it decoded in this instance's memory cache.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	public BitmapUtils(Context context) {
	}

	public void display(final ImageView imageView, final String uri) {
		// The view may be reused for another address before this one arrives.
		imageView.setTag(uri);
		if (uri == null) {
			return;
		}
		Bitmap cached = cache.get(uri);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				try (InputStream in = new URL(uri).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					if (bitmap == null) {
						return;
					}
					cache.put(uri, bitmap);
					mainHandler.post(new Runnable() {
						public void run() {
							if (uri.equals(imageView.getTag())) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					// A picture that can't be had leaves the view as it is.
				}
			}
		}).start();
	}
}
