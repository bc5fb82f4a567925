/*
 * Hosts overtime approval as two swipeable pages: the pending list (WorkTimeListFragment) at index
 * 0 and the handled history (WorkTimeHistoryFragment) at index 1. The two header text views act as
 * tabs. Clicking one moves the pager, and pager scroll callbacks recolor the tabs and show the
 * matching underline view. The toolbar back button finishes the activity.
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
 * 加班审批界面
 */
public class WorkTimeApprovalActivity extends BaseActivity {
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
     * The order of pages in this list fixes the indexes used by click() and by the scroll
     * listener.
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
            public void onClick(View v) {
                finish();
            }
        });
        customToolBar.setTitle("加班审批");
        mFragmentList.add(new WorkTimeListFragment());
        mFragmentList.add(new WorkTimeHistoryFragment() );
        EntoryPagerAdapater adapater = new EntoryPagerAdapater(getSupportFragmentManager(),mFragmentList);
        pager.setAdapter(adapater);
        initClick();
    }
    private void  initClick() {
        // Highlighting happens in onPageScrolled, where position is the leftmost visible page.
        // Swiping forward, the highlight moves to the right tab only once page 1 fills the screen.
        // Swiping back, it returns to the left tab as soon as page 0 starts to show.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                switch (position){
                    case 0:
                        // The left tab gets the highlight color and its underline, and the right
                        // tab is dimmed.
                        entoryList.setTextColor(getResources().getColor(R.color.textColor13));//13
                        historyList.setTextColor(getResources().getColor(R.color.textColor1));//1
                        leftPostion.setVisibility(View.VISIBLE);
                        rightPostion.setVisibility(View.GONE);

                        break;
                    case 1:
                        entoryList.setTextColor(getResources().getColor(R.color.textColor1));//1
                        historyList.setTextColor(getResources().getColor(R.color.textColor13));//13
                        leftPostion.setVisibility(View.GONE);
                        rightPostion.setVisibility(View.VISIBLE);
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {

            }

        });
    }
    @OnClick({R.id.tv_left,R.id.tv_rights})
    public void click(View view) {
        switch (view.getId()){
            case R.id.tv_left:
                // setCurrentItem scrolls to the page, so tab colors are updated by the scroll
                // listener rather than here.
                pager.setCurrentItem(0);
                break;
            case R.id.tv_rights:
                pager.setCurrentItem(1);
                break;
        }
    }
}
