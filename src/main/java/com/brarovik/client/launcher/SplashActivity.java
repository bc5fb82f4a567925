/*
 * Shows the launch layout for about three seconds, then opens either the login screen or the main
 * screen depending on whether a user token is stored. Before the countdown ends, setupView blanks
 * both stored tokens when TimeUtils judges the saved date expired, so an expired session lands on
 * login. onDestroy cancels the countdown so no screen is opened after the splash has gone.
 */
package com.brarovik.client.launcher;

import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.main.MainActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.LoginResult;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.registerAndLogin.LoginActivity;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.TimeUtils;

public class SplashActivity extends BaseActivity {
    TimeCount time;
    String phone, password;

    @Override
    protected int setLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void setupView() {
        // 3000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish acts, about three
        // seconds after start().
        time = new TimeCount(3000, 1000);
        time.start();
        // The tokens are cleared here, before the countdown can finish, so onFinish reads the
        // blanked sp_user_token and routes to login.
        if (TimeUtils.getTokenBeOver(SPUtils.getLong("sp_date", 0L))) {
            SPUtils.setString("sp_user_access_token", "");
            SPUtils.setString("sp_user_token", "");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting another screen when the splash is closed within
        // the three seconds.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the phone and password fields through NetworkManager; only a success code stores the
     * returned user info, as JSON under sp_user_info.
     */
    public void login() {
        SubscriberOnNextListener<LoginResult> userInfoSubscriberOnNextListener = new SubscriberOnNextListener<LoginResult>() {

            @Override
            public void onNext(LoginResult userInfoResult) {
                if (userInfoResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    SPUtils.setString("sp_user_info", new Gson().toJson(userInfoResult.getUserInfo()));

                }
            }
        };

        //用于错误处理
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Failures are only logged; stored preferences are left as they were.
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<LoginResult> subscriber = new ProgressSubscriber<>(mContext, userInfoSubscriberOnNextListener, subscriberOnErrorListener, false, "");
        NetworkManager.getInstance().login(subscriber, phone, password);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // A missing token counts as not logged in, as does an empty one written when it expires.
            if (SPUtils.getString("sp_user_token", "").equals("")){
                // finish() takes the splash off the back stack, so pressing back from the next
                // screen does not return here.
                startActivity(LoginActivity.class);
                finish();
            } else {
                startActivity(MainActivity.class);
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
