// Stand-in for AMap's map (a native renderer): the map keeps its markers, lines and camera as plain
// state that can be read.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
	private OnMarkerClickListener markerClickListener;

	AMap() {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMyLocationStyle(MyLocationStyle style) {
	}

	/**
	 * Ignores the options, unlike AMap, which takes position, icon and anchor from them; a marker
	 * here has no position until setPosition.
	 */
	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker();
		markers.add(marker);
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options) {
		Polyline polyline = new Polyline(polylines, options.getPoints());
		polylines.add(polyline);
		return polyline;
	}

	public void clear() {
		markers.clear();
		polylines.clear();
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.change.apply(camera);
	}

	/**
	 * Moves at once and calls onFinish before returning, unlike AMap, which animates over
	 * durationMs and finishes later.
	 */
	public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
		moveCamera(update);
		if (callback != null) {
			callback.onFinish();
		}
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public List<Marker> getMapScreenMarkers() {
		return new ArrayList<Marker>(markers);
	}

	public List<Polyline> getPolylines() {
		return new ArrayList<Polyline>(polylines);
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	/** A person's tap on a marker: only a clickable one reaches the listener. */
	public void tapMarker(Marker marker) {
		if (marker.isClickable() && markerClickListener != null) {
			markerClickListener.onMarkerClick(marker);
		}
	}

	public interface CancelableCallback {

		void onFinish();

		void onCancel();
	}

	public interface OnMarkerClickListener {

		boolean onMarkerClick(Marker marker);
	}
}
