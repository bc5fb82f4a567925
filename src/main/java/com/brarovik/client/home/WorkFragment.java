/*
 * Shows the office tab. setupView hides the left header icon and sets the title. One click handler
 * is wired to four row views and opens the matching screen for each row. It either starts an
 * activity directly or goes through the UIManager singleton with the host activity.
 */
package com.brarovik.client.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.work.MyDeviceNewListActivity;
import com.brarovik.client.work.MyGroupControlListActivity;
import com.brarovik.client.wxchUtils.UIManager;

public class WorkFragment extends BaseFragment {

    @BindView(R.id.left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.center_title)
    TextView mCenterTitle;

    @Override
    protected int setContentView() {
        return R.layout.fragment_work;
    }

    @Override
    protected void setMode() {

    }

    @Override
    protected void setupView() {
        mLeftIcon.setClickable(false);
        mLeftIcon.setVisibility(View.GONE);
        mCenterTitle.setText("办公");
    }

    @OnClick({R.id.rl_scenes, R.id.rl_team, R.id.rl_device, R.id.rl_meet})
    public void click(View v) {
        // Each case matches one id in the OnClick list; any other id passes through without
        // action.
        switch (v.getId()) {
            case R.id.rl_scenes://群控列表
                startActivity(new Intent(getContext(), MyGroupControlListActivity.class));
                break;
            case R.id.rl_team://我的团队
                // The team and meeting rows go through UIManager with getActivity(), while the
                // other two build an explicit Intent from getContext().
                UIManager.getInstance().showMyTeamListActivity(getActivity());
                break;
            case R.id.rl_device://设备列表
                startActivity(new Intent(getContext(), MyDeviceNewListActivity.class));
                break;
            case R.id.rl_meet://会议
                UIManager.getInstance().showMeetingActivity(getActivity());
                break;
        }
    }


}
