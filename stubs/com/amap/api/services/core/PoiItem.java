// Stand-in for AMap's search (a server with a key): a place that the POI search answers with; its
// distance is set by the search, from the search's centre.
package com.amap.api.services.core;

import java.util.List;

public class PoiItem {

	private final String title;
	private final String type;
	private final LatLonPoint latLonPoint;
	private final String website;
	private final List<Photo> photos;
	private int distance = -1;

	public PoiItem(String title, String type, LatLonPoint latLonPoint, String website,
			List<Photo> photos) {
		this.title = title;
		this.type = type;
		this.latLonPoint = latLonPoint;
		this.website = website;
		this.photos = photos;
	}

	public String getTitle() {
		return title;
	}

	public String getTypeDes() {
		return type;
	}

	public LatLonPoint getLatLonPoint() {
		return latLonPoint;
	}

	public String getWebsite() {
		return website;
	}

	public List<Photo> getPhotos() {
		return photos;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
