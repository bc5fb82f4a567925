/*
 * Hosts the video-surveillance screen: a toolbar, a two-tab header, and a ViewPager holding a
 * MonitorFragment page and a RecordingFragment page. setupView checks the permission list from
 * JurtUtils and, when it contains 7, adds a toolbar action that opens ToGrantActivity. Taps on the
 * tab header set the pager page, and the pager's scroll callback recolours the tab titles and
 * moves the underline, so the header follows swipes as well as taps.
 */
package com.brarovik.client.videosurveillace;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.JurtUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.visitorstatistics.adapater.RecordPagerAdapater;

import java.util.ArrayList;
import java.util.List;

public class VideoSurveillaceActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)//头部
            CustomToolBar customToolBar;
    @BindView(R.id.tv_tableleft)
    TextView titleLeft;
    @BindView(R.id.v_tableleft_postion)
    View leftPostoin;
    @BindView(R.id.v_tableright_postion)
    View rightPostoin;
    @BindView(R.id.tv_tableright)
    TextView titleRight;
    @BindView(R.id.vp_pager)
    ViewPager viewPager;
    ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Set only in setupView. It decides whether the toolbar's right-hand action is added at all.
     */
    boolean isAdmin = false;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setTitle("视频监控");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Integer> jurt = JurtUtils.getJurt();
        // A null list means the action is not added. Null entries are skipped because comparing a
        // null Integer with 7 would throw NullPointerException on unboxing.
        if (jurt != null)
            for (Integer x : jurt) {
                if (x == null)
                    continue;
                if (x == 7) {
                    isAdmin = true;
                }
            }
        if (isAdmin) {
            customToolBar.setRightText("授权");
            customToolBar.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ToGrantActivity.class);
                }
            });
        }

        // The order of insertion fixes the page indexes: 0 is the left tab and 1 is the right tab,
        // matching the header clicks and the scroll switch.
        mFragmentList.add(new MonitorFragment());
        mFragmentList.add(new RecordingFragment());
        RecordPagerAdapater adapater = new RecordPagerAdapater(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapater);

        initClick();
    }

    private void initClick() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a scroll, position is the page at the left edge of the screen. So while
                // dragging from page 1 back towards page 0, the header switches to the left tab as
                // soon as page 0 comes into view.
                switch (position) {
                    case 0:
                        titleLeft.setTextColor(getResources().getColor(R.color.textColor13));
                        titleRight.setTextColor(getResources().getColor(R.color.textColor1));
                        leftPostoin.setVisibility(View.VISIBLE);
                        rightPostoin.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        titleLeft.setTextColor(getResources().getColor(R.color.textColor1));
                        titleRight.setTextColor(getResources().getColor(R.color.textColor13));
                        leftPostoin.setVisibility(View.INVISIBLE);
                        rightPostoin.setVisibility(View.VISIBLE);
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

    @Override
    protected int setLayout() {
        return R.layout.activity_video_surveillace;
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void click(View v) {
        // Selecting the page here also triggers onPageScrolled, which updates the header colours
        // and underline.
        switch (v.getId()) {
            case R.id.ll_left:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_right:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
