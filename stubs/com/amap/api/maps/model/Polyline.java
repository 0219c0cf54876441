// Stand-in for AMap's map (a native renderer): a line on the map.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {

	private final List<Polyline> onMap;
	private final List<LatLng> points;

	public Polyline(List<Polyline> onMap, List<LatLng> points) {
		this.onMap = onMap;
		this.points = points;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public void remove() {
		onMap.remove(this);
	}
}
