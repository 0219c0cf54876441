// Stand-in for AMap's search (a server with a key): a photo of a place.
package com.amap.api.services.core;

public class Photo {

	private final String url;

	public Photo(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
