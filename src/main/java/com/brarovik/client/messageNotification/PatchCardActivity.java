/*
 * Hosts a two-page patch-card approval screen with a pager and two text tabs above it. The pager
 * holds a PatchCardListFragment page and a PatchCardHistoryFragment page. Tapping a tab moves the
 * pager, and scrolling the pager recolors the tabs and shows the indicator under the active one.
 * Both fragments are created in setupView and handed to the adapter, so the order they are added
 * in fixes which tab maps to which page.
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

public class PatchCardActivity extends BaseActivity {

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
     * Index 0 belongs to the left tab and index 1 to the right tab; the click and scroll handlers
     * hard-code these indices.
     */
    ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setLayout() {
        // Reuses the meeting approval layout, which must therefore contain every id bound for this
        // activity.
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
        customToolBar.setTitle("补卡审批");
        mFragmentList.add(new PatchCardListFragment());
        mFragmentList.add(new PatchCardHistoryFragment());
        EntoryPagerAdapater adapater = new EntoryPagerAdapater(getSupportFragmentManager(), mFragmentList);
        pager.setAdapter(adapater);
        initClick();
    }

    private void initClick() {
        // setOnPageChangeListener replaces any earlier listener rather than adding a second one.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While dragging, position is the page at the left edge of the visible area, not
                // the selected page. For example, dragging from page 1 back toward page 0 reports
                // position 0 at once, so the left tab lights up before the swipe settles.
                switch (position) {
                    case 0:
                        // textColor13 marks the active tab and textColor1 the inactive one; the
                        // two indicator views switch along with the colors.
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
        // Only the two tab ids are wired to this method, so any other id matches no case and does
        // nothing.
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
