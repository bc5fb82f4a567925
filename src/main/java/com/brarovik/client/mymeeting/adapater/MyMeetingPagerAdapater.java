/*
 * Pages through a fixed list of prebuilt views, with each page's key being the view itself.
 * Because of that, identity comparison matches a page to its key.
 */
package com.brarovik.client.mymeeting.adapater;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MyMeetingPagerAdapater extends PagerAdapter {
    ArrayList<View> list;

    public MyMeetingPagerAdapater(ArrayList<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Attaches the view stored at this position and returns it as the key. destroyItem
        // detaches the same view, so it can be attached again later.
        container.addView(list.get(position));

        return list.get(position);

    }
}
