// Stand-in for AMap's map (a native renderer): a marker at its position; clickable unless told
// otherwise.
package com.amap.api.maps.model;

public class Marker {

	private LatLng position;
	private boolean clickable = true;

	public LatLng getPosition() {
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public boolean isClickable() {
		return clickable;
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}
}
