// Stand-in for AMap's map (a native renderer): how a marker looks, which only a renderer shows.
package com.amap.api.maps.model;

import java.util.ArrayList;

public class MarkerOptions {

	public MarkerOptions anchor(float u, float v) {
		return this;
	}

	public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
		return this;
	}

	public MarkerOptions period(int period) {
		return this;
	}
}
