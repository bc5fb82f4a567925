/*
 * Shows two swipeable pages, a pending-entry list and a history list, in a ViewPager under a
 * toolbar with a back button, with two tab labels above the pager. setupView builds the fragment
 * list in order, hands it to the pager adapter, then installs the scroll listener. The tabs and
 * the pager stay in step because tapping a tab moves the pager, and pager scrolling recolors the
 * tab labels and toggles their underline views.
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

public class EntoryApprovalActivity extends BaseActivity {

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
     * The adding order fixes the page indices: index 0 is the EntoryListFragment page and index 1
     * the history page, which the case 0/1 branches and the tv_left/tv_rights clicks below rely
     * on.
     */
    ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_entory_approval;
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
        customToolBar.setTitle("入职审批");

        EntoryListFragment entoryListFragment = new EntoryListFragment();
        mFragmentList.add(entoryListFragment);
        EntoryHistoryFragment entoryHistoryFragment = new EntoryHistoryFragment();
        mFragmentList.add(entoryHistoryFragment);


        EntoryPagerAdapater adapater = new EntoryPagerAdapater(getSupportFragmentManager(), mFragmentList);
        pager.setAdapter(adapater);

        initClick();
    }

    private void initClick() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the index of the first page currently shown, so during a swipe from
                // page 0 to page 1 it stays 0 until page 1 becomes the leftmost visible page, and
                // the highlight flips at the end of the swipe; positions other than 0 and 1 change
                // nothing.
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


    @OnClick({R.id.tv_left, R.id.tv_rights})
    public void click(View view) {
        // Any other view id falls through without moving the pager.
        switch (view.getId()) {
            case R.id.tv_left:
                // setCurrentItem drives the scroll callbacks above, so the tab highlight follows
                // without being set here.
                pager.setCurrentItem(0);
                break;
            case R.id.tv_rights:
                pager.setCurrentItem(1);
                break;
        }
    }


}
