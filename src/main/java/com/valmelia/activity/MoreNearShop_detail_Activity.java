/*
 * Shows the details of one nearby shop picked from a list passed in the launching Intent: its
 * title, address, rating and phone numbers, a banner of its pictures, and a map. onCreate reads
 * the list and index, parses the shop's "lat,lng" string into latlng, builds the views in init,
 * then sets up the map and markers in initMap/setUpMap, and only after that starts a single
 * location request. onLocationChanged stores the user's position and, on the first fix, asks for a
 * walking route to the shop. Tapping a marker asks for a route from the user to that marker.
 * onWalkRouteSearched clears the map, re-adds both animated markers and draws the first path
 * returned.
 */
package com.valmelia.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.valmelia.bean.NearShopInfo;
import com.valmelia.valmelia_gaode_demo.overlay.WalkRouteOverlay;
import com.valmelia.util.AdViewpagerUtil;
import com.valmelia.wuchang.R;

import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class MoreNearShop_detail_Activity extends BaseActivity implements
        AMapLocationListener, RouteSearch.OnRouteSearchListener {
	ImageView back;
	/**
	 * Index into mArrayList; every view filled in init reads the entry at this index.
	 */
	int mPosition = 0;
	private MapView mMapView;
	private AMap aMap;
	private UiSettings mUiSettings;
	ViewPager viewpager;
	int screenWidth;
	TextView mshopadd;
	LinearLayout line_tel;
	TextView mshoptitle, mshoppingfen;
	private TextView mDirection;
	private Context mcontext;
	/**
	 * The shop's "lat,lng" text and its two parts after splitting on the comma.
	 */
	private String[] latlngStr;
	private String mLatLonPoint;
	private RouteSearch routeSearch;
	/**
	 * startLat is the user's last fix and stays null until one arrives; endLat is the position of
	 * the last tapped marker.
	 */
	private LatLng startLat, endLat;
	private WalkRouteResult mWalkRouteResult;
	TextView mtitle;
	/**
	 * Phone numbers split on ';'. Both init and showPopupWindow read it, and popup rows find their
	 * number by index into it.
	 */
	String[] str;
	/**
	 * Number picked in the popup; call_tel reads it when its thread runs, so it must be set before
	 * the thread starts.
	 */
	String tel;
	private AdViewpagerUtil adViewpagerUtil;
	private AMapLocationClientOption mLocationOption;
	private AMapLocationClient mLocationClient;
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
	/**
	 * Coordinates of the last successful fix.
	 */
	private double latitude;
	private double longitude;
	/**
	 * Opens the dialer with whatever number is in tel at the moment run() executes.
	 */
	Runnable call_tel = new Runnable() {
		public void run() {
			// This runs on a worker thread started per tap, so a Looper is prepared here. It quits
			// before Looper.loop(), so the loop returns and the thread ends once the dial starts.
			Looper.prepare();
			Intent intent = new Intent("android.intent.action.DIAL",
					Uri.parse("tel:" + tel));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			Looper.myLooper().quit();
			Looper.loop();
		}
	};
	/**
	 * Lets only the first successful fix start the automatic route to the shop.
	 */
	private boolean isFirstLoc = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moresho_detail);
		mcontext = this;
		Intent it = getIntent();
		getSharedPreferences("user", Context.MODE_PRIVATE);

		// Falls back to index 0 when the extra is absent; the list must be non-null and hold that
		// index, or get() throws.
		mPosition = it.getIntExtra("position", 0);
		mArrayList = (ArrayList<NearShopInfo>) it
				.getSerializableExtra("array");

		mLatLonPoint = mArrayList.get(mPosition).getLatLonPoint();

		if (mLatLonPoint != null) {
			// Parsing goes through float, so each coordinate keeps only about seven significant
			// digits before widening to double. A string without a comma throws at latlngStr[1],
			// and non-numeric text throws NumberFormatException. If the string is null, latlng
			// stays null and the later latlng checks skip the marker and camera moves.
			latlngStr = mLatLonPoint.split(",");// 23.3,111.6
			latlng = new LatLng(Float.parseFloat(latlngStr[0]),
					Float.parseFloat(latlngStr[1]));
		} else {
			Log.i("OTH", "mLatLonPoint为空");
		}

		// 获取屏幕分辩率
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		// init uses screenWidth to size the banner, so this must run before init().
		screenWidth = display.getWidth();

		init();

		mMapView = findViewById(R.id.map);
		// The MapView must receive onCreate before initMap calls getMap().
		mMapView.onCreate(savedInstanceState); // 此方法必须重写

		// Runs before location starts because onLocationChanged uses marker, marker2 and
		// routeSearch.
		initMap();

		// 初始化定位
		locationClient = new AMapLocationClient(getApplicationContext());
		// 设置定位参数
		locationOption = new AMapLocationClientOption();

		// 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
		locationOption
				.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

		// 设置定位监听
		locationClient.setLocationListener(this);
		// 设置是否只定一次位
		locationOption.setOnceLocation(true);
		// 设置定位参数
		locationClient.setLocationOption(locationOption);
		// 启动定位
		locationClient.startLocation();

	}
	/**
	 * 初始化AMap对象
	 */
	private void initMap() {
		// The map is set up once per activity, but routeSearch is rebuilt on every call.
		if (aMap == null) {
			aMap = mMapView.getMap();
			mUiSettings = aMap.getUiSettings();
			mUiSettings.setLogoPosition(0);
			mUiSettings.setScaleControlsEnabled(true);
			mUiSettings.setZoomControlsEnabled(true);
			mUiSettings.setMyLocationButtonEnabled(false);
			// setUpMap runs after this and turns the location layer off again, so it ends up
			// disabled.
			aMap.setMyLocationEnabled(true);
			setUpMap();
		}
		routeSearch = new RouteSearch(MoreNearShop_detail_Activity.this);
		routeSearch.setRouteSearchListener(MoreNearShop_detail_Activity.this);
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setUpMap() {

		// Six frames alternating two drawables make the shop marker animate. The list is kept as a
		// field because onWalkRouteSearched re-adds the marker after aMap.clear().
		giflist = new ArrayList<BitmapDescriptor>();
		giflist.add(BitmapDescriptorFactory
				.fromResource(R.drawable.icon_marker1));
		giflist.add(BitmapDescriptorFactory
				.fromResource(R.drawable.icon_marker2));
		giflist.add(BitmapDescriptorFactory
				.fromResource(R.drawable.icon_marker1));
		giflist.add(BitmapDescriptorFactory
				.fromResource(R.drawable.icon_marker2));
		giflist.add(BitmapDescriptorFactory
				.fromResource(R.drawable.icon_marker1));
		giflist.add(BitmapDescriptorFactory
				.fromResource(R.drawable.icon_marker2));

		// The shop marker is added without a position; it is placed at latlng below and again on
		// each fix.
		marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
				.icons(giflist).period(10));

		// Frames for marker2, which marks the user's position after a fix.
		giflist2 = new ArrayList<BitmapDescriptor>();
		giflist2.add(BitmapDescriptorFactory.fromResource(R.drawable.point1));
		giflist2.add(BitmapDescriptorFactory.fromResource(R.drawable.point2));
		giflist2.add(BitmapDescriptorFactory.fromResource(R.drawable.point3));
		giflist2.add(BitmapDescriptorFactory.fromResource(R.drawable.point4));
		giflist2.add(BitmapDescriptorFactory.fromResource(R.drawable.point5));
		giflist2.add(BitmapDescriptorFactory.fromResource(R.drawable.point6));
		marker2 = aMap.addMarker((new MarkerOptions().anchor(0.5f, 0.5f))
				.icons(giflist2).period(10));
		// 自定义系统定位蓝点
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		// 自定义定位蓝点图标
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.location_marker));
		// 自定义精度范围的圆形边框颜色
		myLocationStyle.strokeColor(0x303399ff);
		// 自定义精度范围的圆形边框宽度
		myLocationStyle.strokeWidth(1);
		// 设置圆形的填充颜色
		myLocationStyle.radiusFillColor(0x303399ff);
		myLocationStyle.anchor(2, 0);
		myLocationStyle
				.myLocationType(0);
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
		// 设置默认定位按钮是否显示
		aMap.getUiSettings().setMyLocationButtonEnabled(false);
		// false表示隐藏定位蓝点并不进行定位
		aMap.setMyLocationEnabled(false);
		aMap.setOnMarkerClickListener(new MyOnMarkerClickListener()); // 设置点击marker事件监听器
		if (latlng != null) {
			marker.setPosition(latlng);
			aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
			// Animates to the shop at zoom 15, tilt 0 and bearing 0.
			changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
					latlng, 15, 0, 0)), null);
		} else {
			Log.i("OTH", "latlng为空");
		}
	}

    /**
     * All camera animations here last a fixed 500 ms; callback may be null.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
            aMap.animateCamera(update, 500, callback);
    }

	/**
	 * marker is the shop and marker2 the user. Both are replaced by new objects in
	 * onWalkRouteSearched.
	 */
	private Marker marker;
	private Marker marker2;

	// 对marker标注点点击响应事件
	public class MyOnMarkerClickListener implements AMap.OnMarkerClickListener {
		// 当marker被点击时候，调用的接口 参数 marker为被点击的标记点，返回值
		// boolean，true时此事件被消费，不再向下传递，false时此事件继续向下传递。
		public boolean onMarkerClick(Marker marker) {
			// Before the first fix there is no start for a route.
			if (startLat == null) {
				// Returning false lets the map still apply its default marker-click handling.
				return false;
			}
			// myMarker is the last clicked marker. Clicking it again skips the search.
			if (myMarker != null) {
				if (myMarker == marker) {
					return false;
				}
			}
			myMarker = marker;

			// The tapped marker becomes the route destination.
			endLat = marker.getPosition();
			// startLat is only set after a successful fix in onLocationChanged.
			LatLonPoint start = new LatLonPoint(startLat.latitude,
					startLat.longitude);
			LatLonPoint end = new LatLonPoint(endLat.latitude, endLat.longitude);
			searchRouteResult(start, end);

			return false;
		}

	}

	ArrayList<NearShopInfo> mArrayList;
	private ArrayList<BitmapDescriptor> giflist, giflist2;
	private LatLng latlng;
	private TextView mTel;
	Marker myMarker = null;

	public void init() {
		line_tel = findViewById(R.id.line_tel);

		mtitle = findViewById(R.id.title);
		mtitle.setText("详情");
		mshoptitle = findViewById(R.id.mtitle);
		mshopadd = findViewById(R.id.add);
		mshoppingfen = findViewById(R.id.pingfen);
		mDirection = findViewById(R.id.direction);
		layout_title = findViewById(R.id.layout_mtitle);
		layout_add = findViewById(R.id.layout_add);
		line_title = findViewById(R.id.line_title);
		line_add = findViewById(R.id.line_add);

		// Unlike the other fields, direction goes through equals(), so it must be non-null here.
		if (!mArrayList.get(mPosition).getDirection().equals("")) {
			mDirection.setText("详情：" + mArrayList.get(mPosition).getDirection());
		}
		if (!TextUtils.isEmpty(mArrayList.get(mPosition)
				.getTitle())) {
			mshoptitle.setText(mArrayList.get(mPosition).getTitle());
			layout_title.setVisibility(View.VISIBLE);
			line_title.setVisibility(View.VISIBLE);
		} else {
			layout_title.setVisibility(View.GONE);
			line_title.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(mArrayList.get(mPosition)
				.getAdd())) {
			if (!TextUtils.isEmpty(mArrayList.get(mPosition)
					.getSnippet())) {
				// Address and snippet are joined by two spaces, e.g. add "A" and snippet "B" show
				// as "A  B".
				mshopadd.setText(mArrayList.get(mPosition).getAdd() + "  "
						+ mArrayList.get(mPosition).getSnippet());
			} else {
				mshopadd.setText(mArrayList.get(mPosition).getAdd());
			}

			layout_add.setVisibility(View.VISIBLE);
			line_add.setVisibility(View.VISIBLE);
		} else {
			layout_add.setVisibility(View.GONE);
			line_add.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(mArrayList.get(mPosition).getTel())) {

			// String.split drops trailing empty parts. For example "111;222" gives two views
			// showing "111" and ";222".
			str = mArrayList.get(mPosition).getTel()
					.split(";");
			for (int i = 0; i < str.length; i++) {
				final TextView textView = new TextView(mcontext);// 创建TextView组件
				textView.setTag(i);
				LinearLayout.LayoutParams params1;
				params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT); // 定义按钮布局
				if (i == 0) {// 如果是第一个杠就去掉
					textView.setText(str[i]);// 设置标题
				} else {
					textView.setText(";" + str[i]);// 设置标题
				}

				textView.setTextSize(16);
				textView.setTextColor(0xFF333333);
				textView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Whichever number is tapped, the popup lists every number in str.
						showPopupWindow(textView);
					}
				});

				line_tel.addView(textView, params1);// 在布局中添加此按钮
			}
		} else {
			line_tel.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(mArrayList.get(mPosition).getPingfen())) {
			mshoppingfen.setText("评分：" + mArrayList.get(mPosition).getPingfen());
		} else {
			mshoppingfen.setVisibility(View.GONE);
		}

		back = findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		rl_adroot = findViewById(R.id.rl_adroot);
		viewpager = findViewById(R.id.id_viewpage);
		lydots = findViewById(R.id.ly_dots);

		// Banner height is half the screen width in integer pixels, e.g. 1080 gives 540.
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 1 / 2);
		rl_adroot.setLayoutParams(params2);

		if (mArrayList.get(mPosition).getList_picture() != null
				&& mArrayList.get(mPosition).getList_picture().size() >= 1) {

			String[] img_str = new String[mArrayList.get(mPosition)
					.getList_picture().size()];
			for (int i = 0; i < mArrayList.get(mPosition).getList_picture()
					.size(); i++) {
				// Each picture entry is turned into its string form for the pager.
				img_str[i] = mArrayList.get(mPosition).getList_picture()
						.get(i).toString();
			}

			if (mArrayList.get(mPosition).getList_picture().size() != 0) {
				adViewpagerUtil = new AdViewpagerUtil(mcontext, viewpager,
						lydots, 5, 0, img_str);
				adViewpagerUtil.initVps();
			}
		}

	}

	@SuppressLint("NewApi")
	private void showPopupWindow(View v) {

		View contentView = LayoutInflater.from(mcontext).inflate(
				R.layout.popwindow_calltel, null);

		// Focusable, with a background set, so Back or a touch outside can dismiss it.
		final PopupWindow popupWindow = new PopupWindow(contentView,
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.conner_bg_login_frame));
		popupWindow.setAnimationStyle(R.style.anim_popup_dir);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Dims the activity. onDismiss restores full opacity, so any way of closing the popup
		// undoes the dim.
		params.alpha = 0.7f;
		getWindow().setAttributes(params);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {

				WindowManager.LayoutParams params = getWindow().getAttributes();
				params.alpha = 1f;
				getWindow().setAttributes(params);
			}
		});
		popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

		LinearLayout layout = contentView
				.findViewById(R.id.line_pop);
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < str.length; i++) {
			final TextView textView = new TextView(mcontext);// 创建TextView组件
			textView.setTag(i);
			textView.setText(str[i]);// 设置标题
			textView.setTextSize(23);
			textView.setBackgroundResource(R.drawable.sel_lin);
			textView.setPadding(20, 30, 0, 30);
			textView.setTextColor(Color.parseColor("#FF594C53"));
			textView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 拨打所选号码
					tel = str[(Integer) textView.getTag()];
					// Each tap starts a new thread running call_tel.
					new Thread(call_tel).start();

				}
			});

			layout.addView(textView, params1);// 在布局中添加此按钮

			// A 1-pixel-high divider follows each number row.
			TextView line = new TextView(mcontext);
			LinearLayout.LayoutParams params_line = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1); // 定义分隔线布局
			line.setBackgroundColor(getResources().getColor(R.color.qianhui));
			line.setAlpha(0.7f);
			layout.addView(line, params_line);
		}

		// The cancel row comes last; dismissing it triggers onDismiss, which restores the window
		// alpha.
		TextView textView = new TextView(mcontext);// 创建TextView组件
		textView.setText("取消");// 设置标题
		textView.setTextSize(23);
		textView.setPadding(20, 30, 0, 30);
		textView.setBackgroundResource(R.drawable.sel_lin);
		textView.setTextColor(Color.parseColor("#FF594C53"));
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();

			}
		});

		layout.addView(textView, params1);// 在布局中添加此按钮

	}

	RelativeLayout rl_adroot;

	private LinearLayout lydots;
	private LinearLayout layout_title;
	private View line_title;
	private LinearLayout layout_add;
	private View line_add;

	/**
	 * 释放资源
	 */
	protected void onDestroy() {
		super.onDestroy();
		// The map view and location client are released with the activity.
		mMapView.onDestroy();
		locationClient.onDestroy();
		if(adViewpagerUtil!=null){
		if(adViewpagerUtil.bitmapUtils!=null){
		// Drops the pager's reference to its bitmap helper, then asks for a collection.
		adViewpagerUtil.bitmapUtils=null;
		System.gc();
		}}
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The map view stores its own state in the same bundle.
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		if (amapLocation != null) {
			// An error code of 0 is a successful fix; any other code only logs.
			if (amapLocation.getErrorCode() == 0) {
				latitude = amapLocation.getLatitude();
				longitude = amapLocation.getLongitude();
				myLatitude = latitude;
				myLongitude = longitude;
				// Setting startLat also enables routes from marker taps.
				startLat = new LatLng(latitude, longitude);
				// marker2 is moved only when the shop position is known.
				if (latlng != null) {
					marker.setPosition(latlng);
					marker2.setPosition(new LatLng(amapLocation.getLatitude(),
							amapLocation.getLongitude()));
				}
				// The first fix routes to the shop automatically; later fixes leave the drawn
				// route alone.
				if (isFirstLoc && latlng != null) {
					LatLonPoint start = new LatLonPoint(startLat.latitude,
							startLat.longitude);
					LatLonPoint end = new LatLonPoint(latlng.latitude,
							latlng.longitude);
					searchRouteResult(start, end);
					isFirstLoc = false;
				}
			} else {
				Log.i("OTH", "定位失败");
			}
		}

	}

	private void searchRouteResult(LatLonPoint startPoint,
			LatLonPoint endPoint) {
		final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				startPoint, endPoint);
		int mode = 1;
		RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
				fromAndTo, mode);
		// The query runs asynchronously; the result arrives in onWalkRouteSearched.
		routeSearch.calculateWalkRouteAsyn(query);
	}

	/**
	 * Copy of the fix used to re-place marker2 after the map is cleared. Route searches start only
	 * after startLat is set, which happens together with these, so they already hold a fix by
	 * then.
	 */
	private double myLatitude;
	private double myLongitude;

	/**
	 * Only walking queries are issued here, so the other route callbacks do nothing.
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {

	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

	}

	@Override
	public void onRideRouteSearched(RideRouteResult result, int errorCode) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

		// Clearing removes the old route and both markers. The markers are rebuilt before the
		// result is checked, so they reappear even when the search fails.
		aMap.clear();// 清理地图上的所有覆盖物
		marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
				.icons(giflist).period(10));
		// The rebuilt markers do not respond to taps, so they no longer start route searches.
		marker.setClickable(false);
		marker.setPosition(latlng);
		marker2 = aMap.addMarker((new MarkerOptions().anchor(0.5f, 0.5f))
				.icons(giflist2).period(10));
		marker2.setClickable(false);
		marker2.setPosition(new LatLng(myLatitude, myLongitude));

		// A failed search, a null result or an empty path list all show the same toast.
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					mWalkRouteResult = result;
					// Only the first path returned is drawn.
					final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
					WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
							MoreNearShop_detail_Activity.this, aMap, walkPath,
							mWalkRouteResult.getStartPos(),
							mWalkRouteResult.getTargetPos());
					walkRouteOverlay.removeFromMap();
					walkRouteOverlay.addToMap();
					walkRouteOverlay.zoomToSpan2();// 算自适应比例尺

				} else {
					Toast.makeText(getApplicationContext(), "对不起，没有搜索到相关数据！",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(getApplicationContext(), "对不起，没有搜索到相关数据！",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(getApplicationContext(), "对不起，没有搜索到相关数据！",
					Toast.LENGTH_LONG).show();
		}

	}

}
