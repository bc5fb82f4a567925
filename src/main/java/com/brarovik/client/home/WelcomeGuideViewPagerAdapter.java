/*
 * Supplies a fixed list of ImageViews as ViewPager pages; each page object is the ImageView
 * itself, so add, remove and the identity check all work on the same view.
 */
package com.brarovik.client.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class WelcomeGuideViewPagerAdapter extends PagerAdapter {
	private List<ImageView> mList;

	public WelcomeGuideViewPagerAdapter(List<ImageView> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of an exception.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(mList.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(mList.get(position));
		return mList.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
