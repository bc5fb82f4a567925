/*
 * Runs the login screen: it signs in with a username and password and, on success, stores the
 * session through SPUtils and opens MainActivity. Other buttons open the forgot-password and
 * register screens. setupView registers the app with the WeChat SDK through WXAPIFactory. The
 * success handler in login rejects accounts that have no BaseComEmployees entries before it writes
 * anything. Otherwise it saves the token, the user info as JSON, the selected company id and the
 * login time.
 */
package com.brarovik.client.registerAndLogin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.base.MyApplication;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.LoginResult;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.List;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_username)
    EditText usernameEt;
    @BindView(R.id.et_password)
    EditText passwordEt;
    @BindView(R.id.tv_register)
    TextView register;

    private IWXAPI api;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void setupView() {
        regToWx();
        // When the intent extra date equals 1, MyApplication.cancleTopActivity is called; a
        // missing extra defaults to 0 and skips the call.
        if (getIntent().getIntExtra("date",0) == 1) {
            MyApplication.cancleTopActivity();
        }
    }

    @OnClick({R.id.tv_forget_pwd, R.id.tv_login, R.id.tv_wx, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_wx:
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
        }
    }

    /**
     * Sends the current text of both fields without checking it locally. A non-success return code
     * and a request error both show the same wrong-credentials toast.
     */
    public void login() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<LoginResult>() {
            @Override
            public void onNext(LoginResult result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // An account with an empty employee list is rejected, and nothing is stored.
                    if (result.getUserInfo().getUserDetails().getBaseComEmployees().size()==0){
                        toastMessage("您的账号处于审核状态，无法登陆");
                        return;
                    }
                    Gson gson = new Gson();
                    // The token is the token type and the access token joined by a space, so type
                    // Bearer and token abc give "Bearer abc". The bare access token is stored
                    // separately under its own key.
                    String token = result.getToken_type() + " " + result.getAccess_token();
                    SPUtils.setString("sp_user_access_token", result.getAccess_token());
                    SPUtils.setString("sp_user_token", token);
                    SPUtils.setString("sp_user_info", gson.toJson(result.getUserInfo()));
                    List<BaseComEmployees> arrayList = result.getUserInfo().getUserDetails().getBaseComEmployees();
                    // The company id comes from the employee at the saved sp_user_index, which
                    // defaults to 0. If that index is out of range, get throws and the catch falls
                    // back to the first entry, so with 2 employees and a saved index of 3 the
                    // first company id is stored. The list cannot be empty here because that case
                    // returned above.
                    try {
                        if (arrayList.size() > 0) {
                            SPUtils.setString("sp_user_companyid", arrayList.get(SPUtils.getInt("sp_user_index", 0)).getCompanyId());
                        }
                    } catch (Exception e) {
                        if (arrayList.size() > 0) {
                            SPUtils.setString("sp_user_companyid", arrayList.get(0).getCompanyId());
                        }
                    }
                    // Stores the login time in epoch milliseconds.
                    SPUtils.setLong("sp_date",new Date().getTime());
                    // MyApplication.setAlias receives the user details id.
                    MyApplication.setAlias(result.getUserInfo().getUserDetails().getId());
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    ToastUtils.showToast("用户名或密码错误");
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                LogUtils.e(throwable.toString());
                ToastUtils.showToast("用户名或密码错误");
            }
        };
        ProgressSubscriber<LoginResult> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "正在登录");
        NetworkManager.getInstance().login(subscriber, usernameEt.getText().toString(), passwordEt.getText().toString());
    }

    /**
     * Creates the IWXAPI instance for APP_ID and registers that id with the SDK.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        //将应用的appId注册到微信
        api.registerApp(APP_ID);
    }

}
