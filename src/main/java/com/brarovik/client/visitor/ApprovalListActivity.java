/*
 * Builds the approval screen: a title, a two-tab indicator strip above a ViewPager, and an adapter
 * that supplies a page per tab. BaseActivity's hooks drive the setup, with setupView working on
 * the bound views. IndicatorViewPager links the indicator to the pager. Tapping the second tab
 * makes the adapter's fragment reload its list.
 */
package com.brarovik.client.visitor;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.visitor.adapter.ApprovalIndicatorTitleListAdapter;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;

    @BindView(R.id.indicator)
    FixedIndicatorView mIndicatorView;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab titles in display order; position 1 is the tab the click listener treats as the record
     * list.
     */
    private List<String> mIndicatorTitleList;
    private IndicatorViewPager mIndicatorViewPager;
    private ApprovalIndicatorTitleListAdapter mIndicatorTitleListAdapter;

    @Override
    public void setModel() {
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_approval_list);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("审批");
        mIndicatorTitleList = new ArrayList<>();
        mIndicatorTitleList.add("审批列表");
        mIndicatorTitleList.add("审批记录");
        // The slide bar and the selected title share the same accent color, while unselected
        // titles fade to grey through the transition listener.
        mIndicatorView.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.color_3a95ff), 5));
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.color_3a95ff), getResources().getColor(R.color.color_666666)));
        // The indicator and pager are joined here, but pages only appear once the adapter is set
        // at the end of setupView.
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        mIndicatorTitleListAdapter = new ApprovalIndicatorTitleListAdapter(getSupportFragmentManager(), this, mIndicatorTitleList);
        mIndicatorView.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Refresh the approval record tab whenever it is selected
                if (position == 1) {
                    mIndicatorTitleListAdapter.getmFragment().getVisitorList2();
                }
                // Returning false leaves the click unconsumed, so the indicator still switches to
                // the tapped tab after the reload starts.
                return false;
            }
        });
        // The adapter is attached last, after the indicator's style and click listener are in
        // place.
        mIndicatorViewPager.setAdapter(mIndicatorTitleListAdapter);
    }
}
