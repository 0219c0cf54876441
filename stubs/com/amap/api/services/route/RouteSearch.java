// Stand-in for AMap's route search (a server with a key): a walking route is the straight line
// between its two points, answered later on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

/**
 * Unlike AMap, which computes a walking route along streets on its server, this stub always
 * answers success with one straight step from start to end, ignoring the mode.
 */
public class RouteSearch {

	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
		WalkPath path = new WalkPath(
				Collections.singletonList(new WalkStep(Arrays.asList(from, to))));
		final WalkRouteResult result = new WalkRouteResult(
				Collections.singletonList(path), from, to);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
			}
		});
	}

	public static class FromAndTo {

		private final LatLonPoint from;
		private final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	public static class WalkRouteQuery {

		private final FromAndTo fromAndTo;

		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
			this.fromAndTo = fromAndTo;
		}
	}

	public interface OnRouteSearchListener {

		void onBusRouteSearched(BusRouteResult result, int errorCode);

		void onDriveRouteSearched(DriveRouteResult result, int errorCode);

		void onWalkRouteSearched(WalkRouteResult result, int errorCode);

		void onRideRouteSearched(RideRouteResult result, int errorCode);
	}
}
