/*
 * Supplies the two tabs and pages of a meeting approval pager. Tab labels are taken from mList by
 * position. Page 0 gets an ApprovingMeetingFragment with the first meeting list, and any other
 * position gets an ApprovedMeetingFragment with the second. Each fragment receives its list as a
 * JSON string in its arguments bundle.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.network.bean.MtOrderReviewPo;
import com.brarovik.client.work.ApprovedMeetingFragment;
import com.brarovik.client.work.ApprovingMeetingFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class IndicatorMeetingListAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> mList;
    private Context mContext;
    private List<MtOrderReviewPo> mtOrderReviewingList;
    private List<MtOrderReviewPo> mtOrderReviewedList;

    public IndicatorMeetingListAdapter(FragmentManager fragmentManager, Context mContext, List<String> mList, List<MtOrderReviewPo> mtOrderReviewList, List<MtOrderReviewPo> mtOrderReviewedList) {
        super(fragmentManager);
        this.mContext = mContext;
        this.mList = mList;
        this.mtOrderReviewingList = mtOrderReviewList;
        this.mtOrderReviewedList = mtOrderReviewedList;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses a tab view passed back by the indicator and inflates only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_approve_meeting_tab, container, false);
        }
        // The cast requires the root of item_approve_meeting_tab to be a TextView; any other root
        // throws ClassCastException.
        TextView textView = (TextView) convertView;
        textView.setText(mList.get(position));
        return convertView;
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        if (position == 0) {
            ApprovingMeetingFragment fragment = new ApprovingMeetingFragment();
            // Each list travels as JSON under its own key, which the fragment must read back. A
            // null list serializes as the text null.
            bundle.putString("approving_meeting_bean_list", gson.toJson(mtOrderReviewingList));
            fragment.setArguments(bundle);
            return fragment;
        } else {
            ApprovedMeetingFragment fragment = new ApprovedMeetingFragment();
            bundle.putString("approved_meeting_bean_list", gson.toJson(mtOrderReviewedList));
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        // The page count is fixed at two, so getViewForTab reads mList at positions 0 and 1, and
        // mList needs at least two titles.
        return 2;
    }
}
