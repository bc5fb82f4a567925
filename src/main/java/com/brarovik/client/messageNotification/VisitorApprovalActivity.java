/*
 * Hosts the visitor approval screen: a two-page ViewPager with a visitor list fragment at index 0
 * and a visitor history fragment at index 1, and two text tabs above it. setupView fills the
 * toolbar, builds the fragment list and adapter, then attaches the page listener. Tab taps only
 * move the pager. The page listener then recolours the tabs and swaps which underline view is
 * visible, so taps and swipes share one highlighting path.
 */
package com.brarovik.client.messageNotification;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.messageNotification.adapater.EntoryPagerAdapater;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;

/**
 * 访客审批
 */
public class VisitorApprovalActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.tv_left)
    TextView entoryList;
    @BindView(R.id.tv_rights)
    TextView historyList;
    @BindView(R.id.tv_left_postion)
    View leftPostion;
    @BindView(R.id.tv_right_postion)
    View rightPostion;
    @BindView(R.id.vp_pager)
    ViewPager pager;
    /**
     * Page order here fixes the indexes used by click and by the page listener: index 0 is the
     * list and index 1 is the history. The list is filled once, in setupView.
     */
    ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_meeting_approval;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customToolBar.setTitle("访客审批");

        mFragmentList.add(new VisitorListFragment());
        mFragmentList.add(new VisitorHistoryFragment());
        // The adapter receives the activity's fragment manager and the list built just above, so
        // both fragments must be added before this line.
        EntoryPagerAdapater entoryPagerAdapater = new EntoryPagerAdapater(getSupportFragmentManager(), mFragmentList);
        pager.setAdapter(entoryPagerAdapater);
        initClick();
    }

    private void initClick() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Colour textColor13 with a visible underline marks the active tab, and textColor1
            // with a gone underline marks the inactive one. onPageSelected and
            // onPageScrollStateChanged do nothing, so the highlight changes only from scroll
            // callbacks.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // tab highlight follows the page the scroll currently starts from
                switch (position) {
                    case 0:
                        entoryList.setTextColor(getResources().getColor(R.color.textColor13));
                        historyList.setTextColor(getResources().getColor(R.color.textColor1));
                        leftPostion.setVisibility(View.VISIBLE);
                        rightPostion.setVisibility(View.GONE);

                        break;
                    case 1:
                        entoryList.setTextColor(getResources().getColor(R.color.textColor1));
                        historyList.setTextColor(getResources().getColor(R.color.textColor13));
                        leftPostion.setVisibility(View.GONE);
                        rightPostion.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Bound to both tabs. The view id picks the page, and the scroll that follows updates the
     * highlight. Any other id falls through with no effect.
     */
    @OnClick({R.id.tv_left, R.id.tv_rights})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_left:
                pager.setCurrentItem(0);
                break;
            case R.id.tv_rights:
                pager.setCurrentItem(1);
                break;

        }
    }


}
