// Stand-in for AMap's map (a native renderer): how the user's position is drawn, which only a
// renderer shows.
package com.amap.api.maps.model;

public class MyLocationStyle {

	public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
		return this;
	}

	public MyLocationStyle strokeColor(int color) {
		return this;
	}

	public MyLocationStyle strokeWidth(float width) {
		return this;
	}

	public MyLocationStyle radiusFillColor(int color) {
		return this;
	}

	public MyLocationStyle anchor(float u, float v) {
		return this;
	}

	public MyLocationStyle myLocationType(int type) {
		return this;
	}
}
