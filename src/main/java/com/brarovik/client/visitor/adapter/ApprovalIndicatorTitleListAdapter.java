/*
 * Builds a two-page tab pager for approval lists. Each tab is a text view titled from the given
 * list, and each page is a new ApprovalListFragment that receives its tab index under the
 * "approval_tab" argument. getCount always reports two pages whatever the list size, so the title
 * list needs at least two entries or getViewForTab throws IndexOutOfBoundsException.
 */
package com.brarovik.client.visitor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.visitor.ApprovalListFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ApprovalIndicatorTitleListAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{

    private Context mContext;
    private List<String> mList;
    private ApprovalListFragment mFragment;

    public ApprovalIndicatorTitleListAdapter(FragmentManager fragmentManager, Context context, List<String> list) {
        super(fragmentManager);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_tab, container, false);
        }
        // The cast assumes the root of item_address_tab is a TextView; a recycled convertView only
        // gets its text replaced.
        TextView textView = (TextView) convertView;
        textView.setText(mList.get(position));
        return convertView;
    }

    public ApprovalListFragment getmFragment(){
        return mFragment;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Every page request overwrites mFragment, so getmFragment returns whichever page the
        // pager built most recently.
        mFragment = new ApprovalListFragment();
        Bundle args = new Bundle();
        args.putInt("approval_tab", position);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
