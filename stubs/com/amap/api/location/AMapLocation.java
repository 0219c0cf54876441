// Stand-in for AMap's location (a device): a fix, with error code 0 when it holds a position.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	private final int errorCode;

	AMapLocation(Location location, int errorCode) {
		super(location);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
