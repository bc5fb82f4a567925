/*
 * Sets up the room booking screen: a toolbar whose back icon closes the activity, and an
 * OrdinaryFragment placed in fl_container.
 */
package com.brarovik.client.mymeeting;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

/**
 * 预约会议室: hosts OrdinaryFragment, the meeting-room search whose rows open
 * ReserveMeetingDedilsActivity to book a room.
 */
public class ReserveMeetingRoomActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    /**
     * The layout must contain custom_toolbar and fl_container, which the binding and the fragment
     * transaction look up.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_reserve_meeting_room;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("预约会议室");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // commit is asynchronous, so the fragment is not yet attached when setupView returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, new OrdinaryFragment())
                .commit();
    }
}
