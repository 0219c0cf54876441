// Stand-in for AMap's POI search (a server with a key): it answers from its own list of places,
// those whose title or type holds the keyword within the bound, later on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike AMap's POI search, which asks its server, this stub matches the keyword against its own
 * static list of places and always reports success.
 */
public class PoiSearch {

	private static final List<PoiItem> places = new CopyOnWriteArrayList<PoiItem>();

	private final Query query;
	private SearchBound bound;
	private OnPoiSearchListener listener;

	/** Adds a place that later searches can find. */
	public static void addPlace(PoiItem place) {
		places.add(place);
	}

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setBound(SearchBound bound) {
		this.bound = bound;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	public void searchPOIAsyn() {
		ArrayList<PoiItem> found = new ArrayList<PoiItem>();
		for (PoiItem place : places) {
			if (!place.getTitle().contains(query.keyword)
					&& !place.getTypeDes().contains(query.keyword)) {
				continue;
			}
			if (bound != null) {
				place.setDistance(Math.round(bound.centre.distanceTo(place.getLatLonPoint())));
				if (place.getDistance() > bound.radius) {
					continue;
				}
			}
			found.add(place);
		}
		if (bound != null && bound.sortByDistance) {
			found.sort(Comparator.comparingInt(PoiItem::getDistance));
		}
		int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
		final PoiResult result = new PoiResult(query, new ArrayList<PoiItem>(
				found.subList(from, Math.min(found.size(), from + query.pageSize))));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
			}
		});
	}

	public static class Query {

		private final String keyword;
		private int pageSize = 20;
		private int pageNum = 1;

		/**
		 * The type and city arguments are ignored here, whereas AMap's query narrows its results
		 * by them.
		 */
		public Query(String keyword, String type, String city) {
			this.keyword = keyword;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}
	}

	public static class SearchBound {

		private final LatLonPoint centre;
		private final int radius;
		private final boolean sortByDistance;

		public SearchBound(LatLonPoint centre, int radius, boolean sortByDistance) {
			this.centre = centre;
			this.radius = radius;
			this.sortByDistance = sortByDistance;
		}
	}

	public interface OnPoiSearchListener {

		void onPoiSearched(PoiResult result, int rCode);

		void onPoiItemSearched(PoiItem item, int rCode);
	}
}
