// Stand-in for AMap's search (a server with a key): a point of latitude and longitude, written
// "lat,lng".
package com.amap.api.services.core;

public class LatLonPoint {

	private final double latitude;
	private final double longitude;

	public LatLonPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Great-circle distance in metres, for the POI search and the walking route. */
	public float distanceTo(LatLonPoint other) {
		double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(other.latitude);
		double dLat = lat2 - lat1, dLng = Math.toRadians(other.longitude - longitude);
		double h = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
		return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
	}

	@Override
	public String toString() {
		return latitude + "," + longitude;
	}
}
