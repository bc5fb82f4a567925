/*
 * Lets the signed-in user set a new login password. A click on bt_sure checks both inputs, then
 * modifyPassword sends the new password along with the phone number that setupView cached. When
 * the server returns the success code, the stored tokens and user info are blanked, the in-memory
 * user and network state are cleared, and LoginActivity is started at the root of a fresh task.
 * Any other code shows the server's message, and a transport error shows a fixed toast. setupView
 * must run before the button is usable, since it fills phone.
 */
package com.brarovik.client.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.et_password)
    EditText passwordEt;
    @BindView(R.id.et_password_confrim)
    EditText passwordConfirmEt;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    /**
     * Read once in setupView from the current user's details and sent with the new password; it is
     * null until setupView has run.
     */
    private String phone ;


    @Override
    protected int setLayout() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("修改登录密码");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
        // Needs a loaded user with details; if none is present, this chain throws while the screen
        // is being set up.
        phone = UserInfoManager.getInstance().getUserInfo().getUserDetails().getPhone();
    }
    @OnClick({R.id.bt_sure})
    public void onClick(View view){
        // The checks run in a fixed order and stop at the first failure, so the user only ever
        // sees one prompt per tap.
        if (view.getId() == R.id.bt_sure){
            String password = passwordEt.getText().toString();
            String passwordconfrim = passwordConfirmEt.getText().toString();
            if (TextUtils.isEmpty(password)){
                ToastUtils.showToast("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(passwordconfrim)){
                ToastUtils.showToast("请输入确认密码");
                return;
            }
            // Length is checked before equality, so "abc" against "abcdef" gets the minimum-length
            // prompt rather than the mismatch prompt.
            if (password.length() <6 || passwordconfrim.length() <6){
                ToastUtils.showToast("密码长度最少为6位");
                return;
            }
            // Exact, case-sensitive comparison with no trimming, so "abcdef " and "abcdef" are
            // rejected as different.
            if (!password.equals(passwordconfrim)){
                ToastUtils.showToast("两次密码输入不正确");
                return;
            }
            modifyPassword(password);
        }
    }

    private void modifyPassword(String password) {
        SubscriberOnNextListener<NetworklResult<String>> subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> o) {
                // Only CODE_SUCCESS logs the user out; any other code just shows the server's
                // message and leaves the session as it is.
                if (o.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    ToastUtils.showToast("修改成功");
                    // Blanking the stored tokens and user info, then clearing the in-memory user
                    // and network state, means the next launch has no session and must sign in
                    // with the new password.
                    SPUtils.setString("sp_user_access_token","");
                    SPUtils.setString("sp_user_token","");
                    SPUtils.setString("sp_user_info","");
                    UserInfoManager.getInstance().clearUserInfo();
                    NetworkManager.getInstance().clearNetWork();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes this activity and every screen
                    // beneath it, so Back cannot return to a signed-in page.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(o.getMessage());
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Network failures are logged and the user is told the change did not go through.
                LogUtils.e(e.toString());
                ToastUtils.showToast("修改失败");
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<NetworklResult<String>>(mContext,subscriberOnNextListener,subscriberOnErrorListener,true,"");
        NetworkManager.getInstance().modifyPassword(subscriber,password,phone);
    }
}
