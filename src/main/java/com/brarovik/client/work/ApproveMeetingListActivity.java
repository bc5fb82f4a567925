/*
 * Screen with two tabs that switch between a pending-approval meeting list and an already-reviewed
 * one. Both fragments are added once into the same container in setupView, and after that they are
 * only shown or hidden, so each keeps its loaded data while the other is visible. A tab click
 * restyles both tab headers and swaps visibility in a fresh transaction. setupView relies on
 * setModel having already read the stored user info.
 */
package com.brarovik.client.work;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.utils.SPUtils;

/**
 * 审批会议列表
 */
public class ApproveMeetingListActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.ll_approving)
    LinearLayout approvingLayout;
    @BindView(R.id.tv_approving)
    TextView approvingTextView;
    @BindView(R.id.ll_approved)
    LinearLayout approvedLayout;
    @BindView(R.id.tv_approved)
    TextView approvedTextView;

    private Gson gson;
    private UserInfo userInfo;
    private ApprovingMeetingFragment approvingMeetingFragment;
    private ApprovedMeetingFragment approvedMeetingFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Both tabs route here. Each branch highlights the tapped tab, dims the other and begins a new
     * transaction, because a committed transaction cannot be reused.
     */
    @OnClick({R.id.ll_approving, R.id.ll_approved})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_approving:
                approvingLayout.setBackgroundResource(R.drawable.button_datetime_selected_shape);
                approvingTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_ffffff));
                approvedLayout.setBackgroundResource(R.drawable.button_datetime_normal_shape);
                approvedTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_000000));

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.show(approvingMeetingFragment);
                fragmentTransaction.hide(approvedMeetingFragment);
                fragmentTransaction.commit();
                break;
            case R.id.ll_approved:
                approvingLayout.setBackgroundResource(R.drawable.button_datetime_normal_shape);
                approvingTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_000000));
                approvedLayout.setBackgroundResource(R.drawable.button_datetime_selected_shape);
                approvedTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_ffffff));

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.show(approvedMeetingFragment);
                fragmentTransaction.hide(approvingMeetingFragment);
                fragmentTransaction.commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_approve_meeting_list);
    }

    @Override
    public void setModel() {
        gson = new Gson();
        // User info is stored as a JSON string in shared preferences and is parsed back into a
        // UserInfo object here.
        userInfo = gson.fromJson(SPUtils.getString("sp_user_info", ""), UserInfo.class);
    }

    @Override
    public void setupView() {
        // The title shows the organisation name of the entry picked by the stored index, which
        // defaults to 0, so that index must lie within the user info list.
        mCenterTitle.setText(userInfo.getUserIfo().get(SPUtils.getInt("sp_user_index", 0)).getOrgName());

        approvingMeetingFragment = new ApprovingMeetingFragment();
        approvedMeetingFragment = new ApprovedMeetingFragment();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Adding both fragments up front and hiding the reviewed one makes the pending list
        // visible first, and neither fragment is recreated when tabs change.
        fragmentTransaction.add(R.id.fl_container, approvingMeetingFragment);
        fragmentTransaction.add(R.id.fl_container, approvedMeetingFragment);
        fragmentTransaction.show(approvingMeetingFragment);
        fragmentTransaction.hide(approvedMeetingFragment);
        fragmentTransaction.commit();
    }
}
