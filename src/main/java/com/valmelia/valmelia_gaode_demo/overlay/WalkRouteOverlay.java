/*
 * Draws a walking route on an AMap map: addToMap joins the points of every step of the WalkPath,
 * in order, into one blue polyline of width 12, removeFromMap takes it off again, and zoomToSpan2
 * moves the camera to the box spanned by the start and target points. Start and target are
 * converted once in the constructor; the route points are read only when addToMap runs.
 */
package com.valmelia.valmelia_gaode_demo.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * 步行路线图层：把路线画成一条线，并让镜头包含起点和终点
 */
public class WalkRouteOverlay {

	private final AMap aMap;
	private final WalkPath walkPath;
	private final LatLng start;
	private final LatLng target;
	private Polyline polyline;

	public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath,
			LatLonPoint start, LatLonPoint target) {
		this.aMap = aMap;
		this.walkPath = walkPath;
		// start and target must not be null, since toLatLng reads them at once.
		this.start = toLatLng(start);
		this.target = toLatLng(target);
	}

	public void addToMap() {
		PolylineOptions options = new PolylineOptions().width(12).color(Color.BLUE);
		for (WalkStep step : walkPath.getSteps()) {
			for (LatLonPoint point : step.getPolyline()) {
				options.add(toLatLng(point));
			}
		}
		// Only the latest line is kept here, and removeFromMap removes just that one.
		polyline = aMap.addPolyline(options);
	}

	public void removeFromMap() {
		if (polyline != null) {
			polyline.remove();
			// Clearing the field makes a second call do nothing.
			polyline = null;
		}
	}

	public void zoomToSpan2() {
		// min and max sort the corners so the box holds whichever point lies further north or
		// east: start (31.21, 121.41) and target (31.2, 121.4) give southwest (31.2, 121.4) and
		// northeast (31.21, 121.41).
		LatLngBounds bounds = new LatLngBounds(
				new LatLng(Math.min(start.latitude, target.latitude),
						Math.min(start.longitude, target.longitude)),
				new LatLng(Math.max(start.latitude, target.latitude),
						Math.max(start.longitude, target.longitude)));
		// 50 is the padding left around the box.
		aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
	}

	private static LatLng toLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}
}
