// Stand-in for AMap's location (a device): one fix from the device's last known position in
// Android's LocationManager, delivered later on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

	/** The error code of a fix that found no position. */
	private static final int NO_POSITION = 12;

	private final Context context;
	private AMapLocationListener listener;

	public AMapLocationClient(Context context) {
		this.context = context;
	}

	public void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignored here; AMap's client takes its mode and single-fix setting from the option.
	 */
	public void setLocationOption(AMapLocationClientOption option) {
	}

	public void startLocation() {
		LocationManager manager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		Location known = null;
		try {
			for (String provider : manager.getAllProviders()) {
				if (known == null) {
					known = manager.getLastKnownLocation(provider);
				}
			}
		} catch (SecurityException e) {
			// Without the location permission there is no position.
		}
		final AMapLocation location = known == null
				? new AMapLocation(new Location("none"), NO_POSITION)
				: new AMapLocation(known, 0);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onLocationChanged(location);
				}
			}
		});
	}

	/** Drops the listener, so a fix not yet delivered is not delivered. */
	public void onDestroy() {
		listener = null;
	}
}
