/*
 * Feeds a list of NearShopInfo to a ListView, one row per item in list order, filling each row's
 * picture, title and distance, and inflating item_near_shop only when no recycled row is offered.
 */
package com.valmelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmelia.bean.NearShopInfo;
import com.valmelia.wuchang.R;

import java.util.ArrayList;

/**
 * 附近商户列表的适配器：每行一张图片、标题和距离
 */
public class NearShopAdapter extends BaseAdapter {

	private ArrayList<NearShopInfo> mArrayList;
	private Context mContext;
	public BitmapUtils bitmapUtils;

	public NearShopAdapter(ArrayList<NearShopInfo> mArrayList, Context mContext) {
		this.mArrayList = mArrayList;
		this.mContext = mContext;
		// The field is public, so a caller may swap it or set it to null; getView checks for null
		// and then shows only the placeholder.
		bitmapUtils = new BitmapUtils(mContext);
	}

	@Override
	public int getCount() {
		return mArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return mArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes when items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_near_shop, parent, false);
		}
		NearShopInfo info = mArrayList.get(position);
		ImageView picture = convertView.findViewById(R.id.picture);
		// 图片到达之前显示占位图
		picture.setImageResource(R.drawable.shop_placeholder);
		if (bitmapUtils != null) {
			bitmapUtils.display(picture, info.getPicture());
		}
		((TextView) convertView.findViewById(R.id.title)).setText(info.getTitle());
		((TextView) convertView.findViewById(R.id.distance)).setText(info.getDistance());
		return convertView;
	}
}
