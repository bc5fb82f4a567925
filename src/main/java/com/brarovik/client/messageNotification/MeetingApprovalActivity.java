/*
 * Hosts a two-page meeting approval screen, with a MeetingListFragment at index 0 and a
 * MeetingHistoryFragment at index 1 in a ViewPager. Two tab labels are kept in step with the pager
 * the same way as on the entry approval screen. It also relays status changes: the list fragment
 * reports to this activity through OnMeetingStatusChangedListener, and the activity forwards each
 * report to the OnNoticeMeetingStatusListener registered through the setter, if there is one.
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

public class MeetingApprovalActivity extends BaseActivity implements MeetingListFragment.OnMeetingStatusChangedListener {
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

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Kept as fields because the list fragment must have this activity registered as its listener
     * once the pager is built.
     */
    private MeetingListFragment meetingListFragment;
    private MeetingHistoryFragment meetingHistoryFragment;
    private OnNoticeMeetingStatusListener onNoticeMeetingStatusListener;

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
        customToolBar.setTitle("会议审批");
        meetingListFragment = new MeetingListFragment();
        meetingHistoryFragment = new MeetingHistoryFragment();
        mFragmentList.add(meetingListFragment);
        mFragmentList.add(meetingHistoryFragment);
        EntoryPagerAdapater adapater = new EntoryPagerAdapater(getSupportFragmentManager(), mFragmentList);
        pager.setAdapter(adapater);

        initClick();

        // This ties the list fragment's status reports to onMeetingStatusChanged below.
        meetingListFragment.setOnMeetingStatusChangedListener(this);
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and null turns forwarding
     * off.
     */
    public void setOnNoticeMeetingStatusListener(OnNoticeMeetingStatusListener onNoticeMeetingStatusListener) {
        this.onNoticeMeetingStatusListener = onNoticeMeetingStatusListener;
    }

    private void initClick() {
        // addOnPageChangeListener adds to any existing listeners rather than replacing them.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // As on the entry approval screen, position is the first displayed page, so the
                // highlight switches once page 1 becomes the leftmost page; other positions are
                // ignored.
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

    @Override
    public void onMeetingStatusChanged() {
        // Without a registered listener the change is dropped here.
        if (onNoticeMeetingStatusListener != null) {
            onNoticeMeetingStatusListener.onNoticeMeetingStatus();
        }
    }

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

    /**
     * Implemented by whatever needs to hear that a meeting's status changed on the list page; it
     * receives no details of the change.
     */
    public interface OnNoticeMeetingStatusListener {
        void onNoticeMeetingStatus();
    }

}
