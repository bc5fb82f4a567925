/*
 * Serves as the meeting-room menu screen. It restores the stored user record from preferences and
 * shows the approval entry only for users whose record carries the flag "1". Tapping one of five
 * rows opens the matching booking or list screen.
 */
package com.brarovik.client.work;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.utils.SPUtils;

public class MeetingActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.rl_approve_meeting)
    RelativeLayout approvingLayout;
    private Context mContext;
    private Gson gson;
    private UserInfo userInfo;
    private UserInfo.UserData userData;


    @Override
    public void setContent() {
        setContentView(R.layout.activity_meeting);
    }

    @Override
    public void setModel() {
        gson = new Gson();
        // The user info is stored as JSON under "sp_user_info"; the entry used is the one at the
        // stored index "sp_user_index", defaulting to 0.
        userInfo = gson.fromJson(SPUtils.getString("sp_user_info",""), UserInfo.class);
        userData =  userInfo.getUserIfo().get(SPUtils.getInt("sp_user_index",0));
    }

    @Override
    public void setupView() {
        mContext = this;
        mCenterTitle.setText("会议室");
        // The approval row is made visible only when the flag equals "1", otherwise it keeps its
        // layout visibility; getAppOrgPri must return non-null since equals is called on it.
        if(userData.getAppOrgPri().equals("1")){
            approvingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all five rows, and the switch picks the target screen by the tapped
     * view's id.
     */
    @OnClick({R.id.rl_reserve_meeting,R.id.rl__my_reserve_meeting,R.id.rl_approve_meeting,R.id.rl_now_meeting,R.id.rl_daily_meeting})
    public void click(View view){
         switch (view.getId()){
            case R.id.rl_reserve_meeting:
                startActivity(new Intent(mContext, ReserveMeetingActivity.class));
                break;
             case R.id.rl_approve_meeting:
                 startActivity(new Intent(mContext, ApproveMeetingListActivity.class));
                 break;
             case R.id.rl__my_reserve_meeting:
                 startActivity(new Intent(mContext, MyReserveMeetingListActivity.class));
                 break;
             case R.id.rl_now_meeting:
                 startActivity(new Intent(mContext, NowMeetingListActivity.class));
                 break;
             case R.id.rl_daily_meeting:
                 startActivity(new Intent(mContext, DailyMeetingListActivity.class));
                 break;

         }

    }
}
