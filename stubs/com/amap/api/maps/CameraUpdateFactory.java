// Stand-in for AMap's map (a native renderer): makes changes of the camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

	public static CameraUpdate zoomTo(final float zoom) {
		return new CameraUpdate(c -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
	}

	public static CameraUpdate newCameraPosition(final CameraPosition position) {
		return new CameraUpdate(c -> position);
	}

	/** Centres on the bounds, at the zoom where their larger side spans one 256 px tile. */
	public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int padding) {
		// padding is ignored; AMap keeps that many pixels clear.
		LatLng sw = bounds.southwest, ne = bounds.northeast;
		double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
		float zoom = (float) Math.min(19, Math.log(360 / span) / Math.log(2));
		LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2,
				(sw.longitude + ne.longitude) / 2);
		return new CameraUpdate(c -> new CameraPosition(centre, zoom, 0, 0));
	}
}
