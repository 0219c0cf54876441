/*
 * Drives MoreNearShop_Activity under Robolectric: shops handed in through the "array" extra, the
 * ad flag in MainActivity, the nearby place search that fills the list when no array is given, and
 * where a row tap leads, to WebActivity for a shop with a url or to the detail screen otherwise.
 * open builds numbered shops from the given urls and passes null instead of a list when called
 * with none.
 */
package com.valmelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Photo;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.valmelia.bean.NearShopInfo;
import com.valmelia.wuchang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearShopListTest {

	private static ListView open(String... urls) {
		ArrayList<NearShopInfo> shops = new ArrayList<NearShopInfo>();
		for (int i = 0; i < urls.length; i++) {
			shops.add(new NearShopInfo());
			shops.get(i).setTitle("店" + i);
			// Titles run 店0, 店1, … and distances 120, 121, …, so each row can be matched to its
			// shop.
			shops.get(i).setDistance("12" + i);
			shops.get(i).setUrl(urls[i]);
		}
		// With no urls the extra is null rather than an empty list, which is how the search test
		// gets the activity to search.
		Intent intent = new Intent().putExtra("array", urls.length == 0 ? null : shops);
		ListView list = (ListView) Robolectric.buildActivity(MoreNearShop_Activity.class, intent)
				.setup().get().findViewById(R.id.mList);
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private static String row(ListView list, int position, int id) {
		// A null convertView forces a fresh row, so the adapter's binding is read directly.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id))
				.getText().toString();
	}

	@Test
	public void showsHandedInShopsDropsTheAdWhenFlaggedAndBackCloses() {
		ListView list = open(null, null);
		assertEquals("店0", row(list, 0, R.id.title));
		assertEquals("120", row(list, 0, R.id.distance));
		list.getRootView().findViewById(R.id.back).performClick();
		assertTrue(((MoreNearShop_Activity) list.getContext()).isFinishing());

		// The flag is static, so it is reset in finally; left true it would drop the first shop in
		// later tests.
		MainActivity.isHasGuangGao = true;
		try {
			// With the flag set the first handed-in shop counts as the ad and is dropped, so row 0
			// shows 店1.
			assertEquals("店1", row(open(null, null), 0, R.id.title));
		} finally {
			MainActivity.isHasGuangGao = false;
		}
	}

	@Test
	public void nearbySearchAppendsPlacesWithTitleAndPhotoWithin1000m() {
		List<Photo> photo = Collections.singletonList(new Photo("file:/none.png"));
		// 0.001 degrees of latitude north of the search point: 111 m.
		PoiSearch.addPlace(new PoiItem("万象商场", "购物", new LatLonPoint(31.205489, 121.395666),
				null, photo));
		// A place with no photos is left out of the list.
		PoiSearch.addPlace(new PoiItem("无图商场", "购物", new LatLonPoint(31.2045, 121.3957),
				"", Collections.<Photo>emptyList()));
		// 31.22 lies about 0.0155 degrees, roughly 1.7 km, north of the search point, beyond 1000
		// m, so it is left out.
		PoiSearch.addPlace(new PoiItem("远处商场", "购物", new LatLonPoint(31.22, 121.3957),
				"", photo));
		ListView list = open();
		// Only 万象商场 has a photo and lies within 1000 m, so there is one row.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("万象商场", row(list, 0, R.id.title));
		// The distance shows as whole metres: 111.
		assertEquals("111", row(list, 0, R.id.distance));

		MoreNearShop_Activity activity = (MoreNearShop_Activity) list.getContext();
		// A row with no url opens the detail screen.
		list.performItemClick(null, 0, 0);
		assertEquals(MoreNearShop_detail_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Code 1000 and code 1802, each with a null result, show one toast each; the second is the
		// no-data message.
		activity.onPoiSearched(null, 1000);
		activity.onPoiSearched(null, 1802);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("对不起，没有搜索到相关数据！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowWithUrlOpensItsWebPageAndRowWithoutOpensDetail() {
		// Row 0 has a url, and row 1's empty url counts as none.
		ListView list = open("http://shop.test/page", "");
		MoreNearShop_Activity activity = (MoreNearShop_Activity) list.getContext();
		list.performItemClick(null, 0, 0);
		Intent web = shadowOf(activity).getNextStartedActivity();
		// The started intent is replayed into a real WebActivity; its WebView is the content
		// view's first child.
		ViewGroup page = (ViewGroup) Robolectric.buildActivity(WebActivity.class, web).setup()
				.get().findViewById(android.R.id.content);
		assertEquals("http://shop.test/page",
				shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());

		list.performItemClick(null, 1, 1);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(MoreNearShop_detail_Activity.class.getName(),
				detail.getComponent().getClassName());
		// The detail screen gets the tapped position and the whole list, not just the tapped shop.
		assertEquals(1, detail.getIntExtra("position", -1));
		assertEquals(2, ((ArrayList<?>) detail.getSerializableExtra("array")).size());
	}
}
