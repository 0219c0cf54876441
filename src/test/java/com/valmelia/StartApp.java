/*
 * Seeds PoiSearch with two shopping places that share one photo, builds whichever activity the
 * package manager names as the launcher, idles the main looper, then prints the title and distance
 * of every row in the list with id mList. It asserts nothing; its only result is the printed text.
 */
package com.valmelia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Photo;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.valmelia.wuchang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, as the launcher would, and prints the rows of the list
 * (README: the start command). Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// One photo list serves both places; NearShopListTest shows that a place without photos is
		// left out of the list.
		List<Photo> photo = Collections.singletonList(new Photo("file:/shop.png"));
		PoiSearch.addPlace(new PoiItem("港汇恒隆商场", "购物", new LatLonPoint(31.2052, 121.3970), "", photo));
		PoiSearch.addPlace(new PoiItem("美罗城商场", "购物", new LatLonPoint(31.2020, 121.3940), "", photo));

		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest names no launcher activity, and
		// the next line would then throw.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("launcher: " + launch.getComponent().getClassName());
		// Looking the class up by name keeps the launcher activity unnamed here; asSubclass throws
		// if the class is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent()
				.getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Runs work posted to the main thread during start-up before the list is read.
		shadowOf(Looper.getMainLooper()).idle();

		ListView list = (ListView) activity.findViewById(R.id.mList);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter inflate a fresh row each time.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("row " + i + ": " + ((TextView) row.findViewById(R.id.title)).getText()
					+ ", " + ((TextView) row.findViewById(R.id.distance)).getText() + " m");
		}
	}
}
