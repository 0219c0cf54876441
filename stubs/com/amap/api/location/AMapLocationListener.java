// Stand-in for AMap's location (a device): what hears a fix.
package com.amap.api.location;

public interface AMapLocationListener {

	void onLocationChanged(AMapLocation location);
}
