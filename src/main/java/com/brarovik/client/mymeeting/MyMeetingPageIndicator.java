/*
 * Draws a row of page indicator images inside a given LinearLayout and restyles them when a
 * ViewPager page is selected. The constructor adds mPageCount image views to the layout and keeps
 * them in mImgList in page order. onPageSelected walks that list, so the list and the count must
 * agree. The selected image uses the selected drawable and is x23 wide; the others use the
 * unselected drawable and are x10 square.
 */
package com.brarovik.client.mymeeting;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarovik.client.R;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMeetingPageIndicator implements ViewPager.OnPageChangeListener {
    private int mPageCount;
    private List<ImageView> mImgList;
    private int img_select;
    private int img_unSelect;
    private Context context;

    /**
     * Appends to linearLayout without clearing it, so building a second indicator on the same
     * layout doubles the images; a page count of 0 adds none.
     */
    public MyMeetingPageIndicator(Context context, LinearLayout linearLayout, int mPageCount) {
        this.mPageCount = mPageCount;
        this.context = context;
        mImgList = new ArrayList<>();

        this.img_select = R.drawable.background_mymeeting_selected;
        this.img_unSelect = R.drawable.background_mymeeting_unselected;

        for (int i = 0; i < this.mPageCount; i++) {
            ImageView view = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));//调整indicator在页面中显示的位置
            params.leftMargin = (int) DimenUtils.generateSize(context, R.dimen.x3);
            params.rightMargin = (int) DimenUtils.generateSize(context, R.dimen.x3);
            // Image 0 is styled as selected before any selection event arrives.
            if (i == 0){
                view.setBackgroundResource(img_select);
                params.height = (int) DimenUtils.generateSize(context, R.dimen.x10);
                params.width = (int) DimenUtils.generateSize(context, R.dimen.x23);
            } else {
                view.setBackgroundResource(img_unSelect);
                params.height = (int) DimenUtils.generateSize(context, R.dimen.x10);
                params.width = (int) DimenUtils.generateSize(context, R.dimen.x10);
            }
            linearLayout.addView(view, params);

            mImgList.add(view);
        }
    }

    /**
     * Scroll progress and scroll state changes are ignored; only a completed selection restyles
     * the images.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Fresh LayoutParams are built for every image on each selection. For 3 pages with page 1
        // selected, images 0 and 2 become x10 by x10 and image 1 becomes x23 by x10. An index
        // outside 0 to mPageCount-1 leaves every image unselected.
        for (int j = 0; j < mPageCount; j++) {
            ImageView childAt = mImgList.get(j);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));//调整indicator在页面中显示的位置
            params.leftMargin = (int) DimenUtils.generateSize(context, R.dimen.x3);
            params.rightMargin = (int) DimenUtils.generateSize(context, R.dimen.x3);
            if (i == j) {
                childAt.setBackgroundResource(img_select);
                params.height = (int) DimenUtils.generateSize(context, R.dimen.x10);
                params.width = (int) DimenUtils.generateSize(context, R.dimen.x23);
            } else {
                childAt.setBackgroundResource(img_unSelect);
                params.height = (int) DimenUtils.generateSize(context, R.dimen.x10);
                params.width = (int) DimenUtils.generateSize(context, R.dimen.x10);
            }
            childAt.setLayoutParams(params);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
