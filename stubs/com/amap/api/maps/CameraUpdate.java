// Stand-in for AMap's map (a native renderer): a change of the camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {

	final UnaryOperator<CameraPosition> change;

	CameraUpdate(UnaryOperator<CameraPosition> change) {
		this.change = change;
	}
}
