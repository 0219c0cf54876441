// Stand-in for AMap's map (a native renderer): the map's controls, which only a renderer shows.
package com.amap.api.maps;

public class UiSettings {

	public void setLogoPosition(int position) {
	}

	public void setScaleControlsEnabled(boolean enabled) {
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
	}
}
