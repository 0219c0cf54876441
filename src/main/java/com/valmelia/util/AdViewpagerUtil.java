/*
 * Builds an image carousel: initVps fills the dots row with one round dot per picture and gives
 * the ViewPager an adapter that makes one centre-cropped ImageView per picture. A page listener
 * recolours the dots on every page change, so the current page's dot is white and the rest grey.
 * The constructor only stores its arguments; nothing shows until initVps runs.
 */
package com.valmelia.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;
import com.valmelia.wuchang.R;

/**
 * 图片轮播：每张图片一页，每页一个圆点，当前页的圆点换色
 */
public class AdViewpagerUtil {

	private Context context;
	private ViewPager viewPager;
	private LinearLayout dots;
	private int dotSize;
	private int dotSpacing;
	private String[] pictures;
	public BitmapUtils bitmapUtils;

	public AdViewpagerUtil(Context context, ViewPager viewPager, LinearLayout dots,
			int dotSize, int dotSpacing, String[] pictures) {
		this.context = context;
		this.viewPager = viewPager;
		this.dots = dots;
		this.dotSize = dotSize;
		this.dotSpacing = dotSpacing;
		this.pictures = pictures;
		// instantiateItem calls this without a check, so it must not be replaced by null.
		bitmapUtils = new BitmapUtils(context);
	}

	public void initVps() {
		// dotSize 与 dotSpacing 以 dp 计
		float density = context.getResources().getDisplayMetrics().density;
		// Clearing first lets initVps run again without doubling the dots.
		dots.removeAllViews();
		for (int i = 0; i < pictures.length; i++) {
			View dot = new View(context);
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			dot.setBackground(shape);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) (dotSize * density), (int) (dotSize * density));
			// The spacing goes on the left of every dot, the first one included.
			params.setMargins((int) (dotSpacing * density), 0, 0, 0);
			dots.addView(dot, params);
		}
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pictures.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The page view itself is the key returned by instantiateItem, so an identity
				// check is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(context);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageResource(R.drawable.shop_placeholder);
				bitmapUtils.display(image, pictures[position]);
				// The view must be added to the container here; the pager only keeps the returned
				// object.
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// A page dropped by the pager is removed, and one that returns is built anew,
				// loading its picture again.
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectDot(position);
			}
		});
		// The listener only hears later changes, so without this no dot would be coloured until
		// the first page change.
		selectDot(viewPager.getCurrentItem());
	}

	/**
	 * Works by child index, so the dots row must hold only the dots from initVps, in page order,
	 * each with a GradientDrawable background; a position past the last dot leaves every dot grey.
	 */
	private void selectDot(int position) {
		for (int i = 0; i < dots.getChildCount(); i++) {
			((GradientDrawable) dots.getChildAt(i).getBackground())
					.setColor(i == position ? Color.WHITE : Color.GRAY);
		}
	}
}
