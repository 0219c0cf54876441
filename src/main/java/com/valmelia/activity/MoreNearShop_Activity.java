/*
 * Shows a list of nearby shops, starting from a list passed in the launching intent and then
 * adding results from an asynchronous AMap POI search around a fixed point. Search results are
 * appended to the same list the adapter displays, so they appear once notifyDataSetChanged runs.
 * onCreate must call init before doSearchQuery, because the search callback notifies
 * nearShopAdapter, which init creates. Tapping a row opens the shop's website if it has one;
 * otherwise it opens the detail screen with the whole list and the tapped position.
 */
package com.valmelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.valmelia.adapter.NearShopAdapter;
import com.valmelia.bean.NearShopInfo;
import com.valmelia.wuchang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近商户列表界面
 */

public class MoreNearShop_Activity extends BaseActivity implements
		PoiSearch.OnPoiSearchListener {

	private Context mContext;

	private TextView tx_title;
	private ImageView back;

	private NearShopAdapter nearShopAdapter;
	ListView mList;

	private int currentPage = 1;// 当前页数
	private PoiSearch.Query query;// 查询Query对象
	private PoiSearch poiSearch;// POI搜索

	private List<PoiItem> poiItems;
	private PoiResult poiResult;

	/**
	 * Centre of the bounded search; doSearchQuery starts a search only while this is non-null.
	 */
	private LatLonPoint lp = new LatLonPoint(31.204489, 121.395666);
	
	
	String x;
	String y;

	ArrayList<NearShopInfo> mArrayList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_near_shop);
		mContext = MoreNearShop_Activity.this;

		Intent it = getIntent();
		getSharedPreferences("user", Context.MODE_PRIVATE);
		// A missing extra becomes an empty list, so the adapter and the search callback never see
		// null.
		mArrayList = (ArrayList<NearShopInfo>) it.getSerializableExtra("array");
		if (mArrayList == null) {
			mArrayList = new ArrayList<NearShopInfo>();
		}
		// When MainActivity.isHasGuangGao is set, the first passed-in entry is dropped: 5 incoming
		// items leave 4 shown.
		if(mArrayList != null && mArrayList.size()>0 && MainActivity.isHasGuangGao){
			mArrayList.remove(0);
		}
		init(savedInstanceState);
		doSearchQuery();
	}

	private void init(Bundle savedInstanceState) {
		
		tx_title = findViewById(R.id.title);

		tx_title.setText("附近商户");

		back = findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mList = findViewById(R.id.mList);

		
		// The adapter holds this same list instance, so rows added later in onPoiSearched show
		// without a new adapter.
		nearShopAdapter = new NearShopAdapter(mArrayList, mContext);
		mList.setAdapter(nearShopAdapter);
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes mArrayList directly, which matches the rows because the adapter
				// is built on this list.
				if (!TextUtils.isEmpty(mArrayList.get(position).getUrl())) {
					Intent it = new Intent(mContext, WebActivity.class);
					it.putExtra("url", mArrayList.get(position).getUrl());
					startActivity(it);
				} else {
					Intent it = new Intent(mContext,
							MoreNearShop_detail_Activity.class);
					Bundle bundle = new Bundle();
					// The whole list and the position are sent, so the detail screen looks up the
					// entry itself.
					bundle.putSerializable("array", mArrayList);
					it.putExtras(bundle);
					it.putExtra("position", position);
					startActivity(it);
				}
			}
		});
	}

	/**
	 * Each call resets to page 1 and builds a new query of up to 20 items, bounded to a radius of
	 * 1000 around lp with distance sorting.
	 */
	protected void doSearchQuery() {
		currentPage = 1;
		// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
		query = new PoiSearch.Query("商场", "", "");

		// 设置每页最多返回多少条poiitem
		query.setPageSize(20);
		// 设置查第一页
		query.setPageNum(currentPage);

		if (lp != null) {
			poiSearch = new PoiSearch(this, query);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.setBound(new PoiSearch.SearchBound(lp, 1000, true));

			poiSearch.searchPOIAsyn();
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Any code other than success shows the same "no data" message as an empty result.
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getQuery() != null) {
				// Only a result for the current query object is used, so a callback from an
				// earlier query is ignored.
				if (result.getQuery().equals(query)) {
					poiResult = result;
					poiItems = poiResult.getPois();
					if (mArrayList == null) {
						mArrayList = new ArrayList<NearShopInfo>();
					}
					for (int i = 0; i < poiItems.size(); i++) {
						if (!TextUtils.isEmpty(poiItems.get(i).getTitle())) {
							// Items with an empty title or no photos are skipped, because the
							// first photo's URL becomes the row picture.
							if(poiItems.get(i).getPhotos().size() != 0){
								Log.v("ceshi", "tile:"+poiItems.get(i).getTitle());

								NearShopInfo nearShopInfo = new NearShopInfo();
								// Distance and coordinates are stored as strings built by
								// concatenation.
								nearShopInfo.setDistance(""
										+ poiItems.get(i).getDistance());
								nearShopInfo.setPicture(poiItems.get(i)
										.getPhotos().get(0).getUrl());
								nearShopInfo.setTitle(poiItems.get(i).getTitle());
								nearShopInfo.setUrl(poiItems.get(i).getWebsite());
								nearShopInfo.setLatLonPoint(""
										+ poiItems.get(i).getLatLonPoint());
								
								Log.v("OTH", "tile:"+poiItems.get(i).getTitle());
								Log.v("OTH", "LatLonPoint:"
										+ poiItems.get(i).getLatLonPoint());
	
								mArrayList.add(nearShopInfo);
							}
						}
					}
					currentPage++;

					nearShopAdapter.notifyDataSetChanged();
				}
			} else {
				// A successful call with a null result or a null query shows the same message.
				Toast.makeText(this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// On destroy, the adapter's bitmapUtils reference is cleared and garbage collection is
		// requested.
		if (nearShopAdapter != null && nearShopAdapter.bitmapUtils != null) {
			nearShopAdapter.bitmapUtils = null;
			System.gc();
		}
	}

}
