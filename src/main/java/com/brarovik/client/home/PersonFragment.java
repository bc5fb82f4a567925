/*
 * Shows the signed-in user's profile header and a menu of account actions, with views and clicks
 * wired through ButterKnife annotations. setupView fills the header from UserInfoManager's cached
 * user data, and updateData repeats that fill. onClick routes each menu row to a screen, a toast
 * or a confirmation dialog. The clear and logout dialogs start NetworkManager requests whose
 * ProgressSubscriber callbacks do the follow-up work. The profile screen is opened for a result
 * with request code 1000, and onActivityResult swaps in a new avatar when that screen answers with
 * code 1000 and an image URL.
 */
package com.brarovik.client.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.event.RefreshSceneCacheEvent;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.NetworkBaseBean;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.PersonalActivity;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.wxchUtils.UIManager;
import com.brarovik.client.wxchUtils.UserInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class PersonFragment extends BaseFragment {
    @BindView(R.id.left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_phone_num)
    TextView mUserPhoneNum;

    /**
     * Snapshot of the user taken from UserInfoManager by setData; each refresh replaces it with
     * whatever getUserData() returns at that moment.
     */
    private UserInfo.UserData mUserData;

    @Override
    protected int setContentView() {
        return R.layout.fragment_person;
    }

    @Override
    protected void setupView() {
        // Hides the shared header's left icon and also disables its clicks, so nothing left of the
        // title responds on this screen.
        mLeftIcon.setVisibility(View.GONE);
        mLeftIcon.setClickable(false);
        mCenterTitle.setText("个人中心");
        setData();
    }

    /**
     * Reads the current user from the UserInfoManager singleton and shows photo, name and phone;
     * it dereferences the result directly, so getUserData() must be non-null whenever the view is
     * set up or updateData runs.
     */
    private void setData() {
        mUserData = UserInfoManager.getInstance().getUserData();
        GlideUtils.loadImageViewRadius(getActivity(), mUserData.getPhoto(), mUserIcon);
        mUserName.setText(mUserData.getName());
        mUserPhoneNum.setText(mUserData.getPhone());
    }

    @Override
    protected void setMode() {

    }

    /**
     * One handler serves all nine rows listed in the annotation; the binding passes the clicked
     * view, and the switch on its id picks the action.
     */
    @OnClick({R.id.rl_user_personal, R.id.rl_quick_get_start, R.id.rl_change_pwd, R.id.rl_clear,
            R.id.rl_feedback, R.id.rl_about, R.id.rl_my_company, R.id.rl_my_video, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_personal:
                // Request code 1000 pairs with the check in onActivityResult, which acts only when
                // the result code is also 1000.
                startActivityForResult(new Intent(getActivity(), PersonalActivity.class), 1000);
                break;
            case R.id.rl_quick_get_start:
                // This row and the "about" row only show a toast with their label; no screen is
                // opened.
                ToastUtil.showToast("快速入门");
                break;
            case R.id.rl_my_company:
                UIManager.getInstance().showMyCompanyActivity(getActivity());
                break;
            case R.id.rl_my_video:
                UIManager.getInstance().showWebViewActivity(getActivity(), "http://app.example/h5/video/play", "云视频");
                break;
            case R.id.rl_change_pwd:
                UIManager.getInstance().showChangePasswordActivity(getActivity());
                break;
            case R.id.rl_clear:
                // Asks for confirmation first; the left button has no listener, and only the right
                // button dismisses the dialog and then calls clearUserCustom.
                new MyDialog.Builder().setmContext(getActivity()).setmMessage("确定清除使用习惯吗？")
                        .setmLeftBtnText("取消", null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                clearUserCustom();
                            }
                        }).create().show();
                break;
            case R.id.rl_feedback:
                UIManager.getInstance().showFeedbackActivity(getActivity());
                break;
            case R.id.rl_about:
                ToastUtil.showToast("关于");
                break;
            case R.id.tv_logout:
                // Same confirm pattern as the clear row: nothing happens unless the right button
                // is pressed, which dismisses the dialog before the logout request starts.
                new MyDialog.Builder().setmContext(getActivity()).setmMessage("确定退出吗？")
                        .setmLeftBtnText("取消", null)
                        .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The onNext callback acts only when resp_code equals
                                // CODE_SUCCESS; for any other code it does nothing, so the stored
                                // session stays in place.
                                NetworkManager.getInstance().logOutService(new ProgressSubscriber<>(getActivity(), new SubscriberOnNextListener<NetworkResult<String>>() {
                                    @Override
                                    public void onNext(NetworkResult<String> stringNetworkResult) {
                                        if (stringNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                            // In-memory identifiers are cleared first, then the
                                            // persisted copies, so both later requests and the
                                            // next app start see a signed-out state;
                                            // SplashActivity sends the user to login when
                                            // "sp_user_info" is empty.
                                            NetworkBaseBean.getInstance().setId("");
                                            NetworkBaseBean.getInstance().setOrgId("");
                                            NetworkBaseBean.getInstance().setToken("");
                                            SPUtils.setString("sp_user_info", "");
                                            SPUtils.setInt("sp_user_index", 0);
                                            SPUtils.setString("sp_user_id", "");
                                            SPUtils.setString("sp_user_token", "");
                                            SPUtils.setString("sp_user_org_id", "");
                                            MyApplication.setDeviceTokenAndAlias("", "");
                                            // Opening login comes last, after every stored
                                            // identifier has been reset.
                                            UIManager.getInstance().showLoginActivity(getActivity());
                                        }
                                    }
                                }, false, ""));
                            }
                        }).create().show();
                break;
        }
    }

    /**
     * Sends two independent cache requests, one with "dev" and one with "sce", sharing the
     * remaining arguments "" and "1". Each success callback posts its own
     * RefreshSceneCacheEvent(false), so subscribers can receive the event twice, in whichever
     * order the responses arrive.
     */
    private void clearUserCustom() {
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> stringNetworkResult) {
                        EventBus.getDefault().post(new RefreshSceneCacheEvent(false));
                    }
                }, false, ""), "dev", "", "1");
        NetworkManager.getInstance().sceneAndDeviceCache(new ProgressSubscriber<>(getActivity(),
                new SubscriberOnNextListener<NetworkResult<String>>() {
                    @Override
                    public void onNext(NetworkResult<String> stringNetworkResult) {
                        EventBus.getDefault().post(new RefreshSceneCacheEvent(false));
                    }
                }, false, ""), "sce", "", "1");
    }

    /**
     * Handles only the profile screen's reply (request 1000, result 1000); an empty or absent
     * "update_icon_url" leaves the current avatar untouched. Name and phone are not reloaded here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1000) {
            String url = data.getStringExtra("update_icon_url");
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.loadImageViewRadius(getActivity(), url, mUserIcon);
            }
        }
    }

    /**
     * Reloads the header through setData; the annotation asks EventBus to deliver on the main
     * thread, where touching the views is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData() {
        setData();
    }
}
