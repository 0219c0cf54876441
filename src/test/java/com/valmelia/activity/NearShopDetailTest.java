/*
 * Drives MoreNearShop_detail_Activity under Robolectric with stubbed AMap classes, checking the
 * shown text, hidden empty sections, picture pager and dots, phone-number popup and dialing, the
 * map's markers and camera, and the walking route drawn after a location fix. Each test opens the
 * activity through open, which hands in a list of shops, selects the last one and idles the main
 * looper. openAfterFix first seeds a last known GPS position, which the stub location client reads
 * as its fix.
 */
package com.valmelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.valmelia.bean.NearShopInfo;
import com.valmelia.wuchang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearShopDetailTest {

	/**
	 * Set by open and read by each test; only the latest opened activity is kept.
	 */
	private MoreNearShop_detail_Activity activity;

	private static NearShopInfo shop() {
		NearShopInfo shop = new NearShopInfo();
		shop.setTitle("万象城");
		shop.setAdd("吴中路1号");
		shop.setSnippet("近地铁站");
		shop.setDirection("东门入口");
		shop.setPingfen("4.5");
		shop.setTel("111;222");
		shop.setLatLonPoint("31.2,121.4");
		shop.setList_picture(Arrays.asList("file:/a.png", "file:/b.png"));
		return shop;
	}

	private AMap open(NearShopInfo... shops) {
		// The selected position is always the last shop, so open(shop(), empty) shows the empty
		// one.
		Intent intent = new Intent().putExtra("position", shops.length - 1)
				.putExtra("array", new ArrayList<NearShopInfo>(Arrays.asList(shops)));
		activity = Robolectric.buildActivity(MoreNearShop_detail_Activity.class, intent)
				.setup().get();
		// Idling delivers work posted to the main thread during setup, such as the stub location
		// client's fix.
		shadowOf(Looper.getMainLooper()).idle();
		return ((MapView) activity.findViewById(R.id.map)).getMap();
	}

	private AMap openAfterFix() {
		// The position must be seeded before open, because the stub location client reads the last
		// known position when location starts.
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.21);
		here.setLongitude(121.41);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		return open(shop());
	}

	private static void assertAt(double latitude, double longitude, LatLng point) {
		// A tolerance of 1e-5 degrees, about a metre, absorbs rounding from parsing and averaging.
		assertEquals(latitude, point.latitude, 1e-5);
		assertEquals(longitude, point.longitude, 1e-5);
	}

	private String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void showsDetailsHidesEmptyPartsPagesPicturesAndBackCloses() {
		open(shop());
		int[] ids = {R.id.mtitle, R.id.add, R.id.direction, R.id.pingfen};
		// The address joins add and snippet with two spaces; direction and rating get fixed
		// prefixes.
		String[] texts = {"万象城", "吴中路1号  近地铁站", "详情：东门入口", "评分：4.5"};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], text(activity.findViewById(ids[i])));
		}
		// From tel "111;222" the second child of line_tel shows ";222", separator included.
		assertEquals(";222", text(((LinearLayout) activity.findViewById(R.id.line_tel)).getChildAt(1)));
		ViewPager pager = (ViewPager) activity.findViewById(R.id.id_viewpage);
		LinearLayout dots = (LinearLayout) activity.findViewById(R.id.ly_dots);
		// Two entries in list_picture give two pages and two dots.
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, dots.getChildCount());
		pager.setCurrentItem(1);
		// Moving to page 1 fires the page listener, which turns dot 1 white.
		assertEquals(Color.WHITE, ((GradientDrawable) dots.getChildAt(1).getBackground())
				.getColor().getDefaultColor());
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());

		// A shop with only a position has no title, address, phone or rating, so each of those
		// sections must be hidden.
		NearShopInfo empty = new NearShopInfo();
		empty.setLatLonPoint("31.2,121.4");
		open(shop(), empty);
		for (int id : new int[] {R.id.layout_mtitle, R.id.line_title, R.id.layout_add,
				R.id.line_add, R.id.line_tel, R.id.pingfen}) {
			assertEquals(View.GONE, activity.findViewById(id).getVisibility());
		}
	}

	@Test
	public void tappingANumberOffersEveryNumberAndDialsTheChosenOne() throws Exception {
		open(shop());
		((LinearLayout) activity.findViewById(R.id.line_tel)).getChildAt(1).performClick();
		// Tapping a number opens a popup that lists every number from tel.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		LinearLayout rows = (LinearLayout) popup.getContentView().findViewById(R.id.line_pop);
		// Each number is followed by a divider; "取消" comes last.
		assertEquals("111", text(rows.getChildAt(0)));
		// With two numbers the rows run 111, divider, 222, divider, 取消, so 222 sits at index 2 and
		// cancel at 4.
		assertEquals("取消", text(rows.getChildAt(4)));
		// While the popup shows, the window is dimmed to alpha 0.7.
		assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);

		// The dial intent is not started at once, so the loop polls every 50 ms, up to about 5
		// seconds.
		rows.getChildAt(2).performClick();
		Intent dial = null;
		for (int i = 0; i < 100 && dial == null; i++) {
			Thread.sleep(50);
			dial = shadowOf(activity).getNextStartedActivity();
		}
		// ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:222", dial.getData().toString());
		// call_tel is a Runnable on the activity; run on its own thread, it must end within 5
		// seconds.
		Thread dialer = new Thread(activity.call_tel);
		dialer.start();
		dialer.join(5000);
		assertFalse(dialer.isAlive());

		rows.getChildAt(4).performClick();
		// Cancel closes the popup and restores full opacity.
		assertFalse(popup.isShowing());
		assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
	}

	@Test
	public void mapShowsTheShopAtZoom15AndAFailedFixSearchesNoRoute() {
		AMap map = open(shop());
		List<Marker> markers = map.getMapScreenMarkers();
		// The first marker is the shop, placed from latLonPoint "31.2,121.4", and the camera
		// centres there at zoom 15.
		assertAt(31.2, 121.4, markers.get(0).getPosition());
		assertAt(31.2, 121.4, map.getCameraPosition().target);
		assertEquals(15f, map.getCameraPosition().zoom, 0.001f);
		// The second marker has no position because no fix was seeded, so the stub client reports
		// an error fix.
		assertNull(markers.get(1).getPosition());
		// Tapping the shop without a user position must draw no route and leave the activity open.
		map.tapMarker(markers.get(0));
		assertTrue(map.getPolylines().isEmpty());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void firstFixPlacesTheUserAndDrawsTheWalkingRouteToTheShop() {
		AMap map = openAfterFix();
		// After the fix at (31.21, 121.41) the second marker, the user's, moves there.
		assertAt(31.21, 121.41, map.getMapScreenMarkers().get(1).getPosition());
		assertEquals(1, map.getPolylines().size());
		// The route's first point is the user's position and its second the shop's.
		List<LatLng> route = map.getPolylines().get(0).getPoints();
		assertAt(31.21, 121.41, route.get(0));
		assertAt(31.2, 121.4, route.get(1));
		// The camera centres on the box between user and shop: ((31.21 + 31.2) / 2, (121.41 +
		// 121.4) / 2) = (31.205, 121.405).
		assertAt(31.205, 121.405, map.getCameraPosition().target);

		// With a null result and code 1802 the activity shows the no-data toast.
		activity.onWalkRouteSearched(null, 1802);
		assertEquals("对不起，没有搜索到相关数据！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingAClickableMarkerRoutesToIt() {
		AMap map = openAfterFix();
		// The stub's addMarker ignores its options, so the position is set afterwards; a new stub
		// marker is clickable by default.
		Marker marker = map.addMarker(new MarkerOptions());
		marker.setPosition(new LatLng(31.22, 121.42));
		map.tapMarker(marker);
		// Idling lets the route to the tapped marker finish before the line is read; its second
		// point must be the marker.
		shadowOf(Looper.getMainLooper()).idle();
		assertAt(31.22, 121.42, map.getPolylines().get(0).getPoints().get(1));
	}
}
