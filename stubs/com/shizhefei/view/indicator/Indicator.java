// Stand-in for the shizhefei ViewPagerIndicator library (not served): a row of tabs that an
// IndicatorViewPager keeps in step with a ViewPager.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    /** Puts count tabs in place, each made by the factory. */
    void setTabs(int count, TabFactory factory);

    /** Marks the tab at position as selected. */
    void setCurrentItem(int position);

    /** Called with the position of the tab the user tapped, once the click listener let it pass. */
    void setOnTabSelectedListener(OnTabSelectedListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    interface OnIndicatorItemClickListener {
        /** Returns true to keep the tap from switching to the tab. */
        boolean onItemClick(View clickItemView, int position);
    }

    interface TabFactory {
        View getTab(int position, View convertView, ViewGroup container);
    }

    interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
