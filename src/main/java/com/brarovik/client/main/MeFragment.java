/*
 * Shows the signed-in user's profile summary on the "me" screen and opens a screen for each menu
 * row. Each time the fragment resumes, onResume reads the cached user from UserInfoManager and
 * fills the avatar, the name and a department-position line. It then asks the server whether the
 * user is a visitor, which decides whether the repair row is shown. The view fields are set by
 * MeFragment_ViewBinding and are only usable once that binding has run, and onClick picks the
 * activity to open from the clicked view's id.
 */
package com.brarovik.client.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.helpcenter.HelpCenterActivity;
import com.brarovik.client.me.AccountActivity;
import com.brarovik.client.me.DeviceRecordListActivity;
import com.brarovik.client.me.MyCompanyActivity;
import com.brarovik.client.me.MyDynamicActivity;
import com.brarovik.client.me.PersonActivity;
import com.brarovik.client.me.SettingActivity;
import com.brarovik.client.me.SuggestionActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.repair.RepairActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.view.CustomToolBar;

/**
 * 我的
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_dept)
    TextView deptTv;
    @BindView(R.id.iv_user_icon)
    ImageView userImage;

    /**
     * Repair entry row: getIsRepair switches its visibility, and it is also one of the rows
     * handled by onClick.
     */
    @BindView(R.id.rl_my_repair)
    RelativeLayout my_repair;
    /**
     * Snapshot of the current user, replaced on every onResume rather than kept from creation.
     */
    private UserInfo userInfo;

    @Override
    protected void setupView() {
        customToolBar.setTitle("我的");

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onResume() {
        // Read again on each resume, so the header always reflects what UserInfoManager holds at
        // that moment.
        userInfo = UserInfoManager.getInstance().getUserInfo();
        GlideUtils.loadCiclreImageView(mContext, userInfo.getUserDetails().getHeadPortrait(), userImage);
        nameTv.setText(userInfo.getUserDetails().getName());
        // The stored sp_user_index picks which employee entry is current, defaulting to 0. For
        // example, a stored 1 shows the second entry of getBaseComEmployees, and the index must
        // stay within that list.
        BaseComEmployees baseComEmployees = userInfo.getUserDetails().getBaseComEmployees().get(SPUtils.getInt("sp_user_index", 0));
        // Shown as department and position joined by a dash, for example Sales-Manager.
        deptTv.setText(baseComEmployees.getDepartmentName() + "-" + baseComEmployees.getPositionName());
        // The repair row's visibility is settled asynchronously, after the header has already been
        // filled.
        getIsRepair();
        super.onResume();
    }

    /**
     * Calls isVisitorUser through a ProgressSubscriber and acts only on a CODE_SUCCESS reply. Any
     * other code leaves the repair row as it was.
     */
    void getIsRepair() {
        NetworkManager.getInstance().isVisitorUser(new ProgressSubscriber<NetworklResult<Boolean>>(mContext, new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> stringNetworklResult) {
                int code = stringNetworklResult.getRetCode();
                if (code == NetworkConstants.CODE_SUCCESS) {
                    // True hides the repair row and false shows it, so a visitor account never
                    // sees the repair entry.
                    if (stringNetworklResult.getData()) {
                        my_repair.setVisibility(View.GONE);
                    } else {
                        my_repair.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new SubscriberOnErrorListener() {
            // Errors are ignored, so after a failed request the row keeps whatever visibility it
            // had.
            @Override
            public void OnError(Throwable throwable) {

            }
        }, false, ""));
    }


    /**
     * One handler serves all nine rows; ids not listed in the switch do nothing.
     */
    @OnClick({R.id.cl_person, R.id.rl_my_company, R.id.rl_my_repair, R.id.rl_my_dynamic, R.id.rl_device_record, R.id.rl_account, R.id.rl_suggestion, R.id.rl_setting, R.id.rl_helpcenter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_person: //修改个人信息
                startActivity(PersonActivity.class);
                break;
            case R.id.rl_my_company: //企业
                startActivity(MyCompanyActivity.class);
                break;
            case R.id.rl_my_dynamic: //我的动态
                startActivity(MyDynamicActivity.class);
                break;
            case R.id.rl_device_record: //设备记录
                startActivity(DeviceRecordListActivity.class);

                break;
            case R.id.rl_account: //账号与安全
                startActivity(AccountActivity.class);

                break;
            // Reachable only while the row is visible, which getIsRepair decides.
            case R.id.rl_my_repair: //上报
                startActivity(RepairActivity.class);

                break;
            case R.id.rl_suggestion: //意见反馈
                startActivity(SuggestionActivity.class);

                break;
            case R.id.rl_setting: //设置
                startActivity(SettingActivity.class);

                break;
            case R.id.rl_helpcenter: //帮助中心
                startActivity(HelpCenterActivity.class);
                break;
        }
    }

}
