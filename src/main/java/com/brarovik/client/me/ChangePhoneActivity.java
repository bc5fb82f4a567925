/*
 * Replaces the user's bound phone number in two steps. Tapping codeTv checks through checkEmpPhone
 * that the new number may be bound, and only then sendVCode starts a countdown and asks the server
 * to send a verification code; tapping the confirm button checks the code through checkSend, and
 * on success updatePhone changes the number on the server, saves the user info as JSON and closes
 * the screen. The countdown uses TimeThread, which posts one message per second, and MyHandler,
 * which lowers the shared count and updates codeTv; the thread, the handler and count are shared
 * with sendVCode's error path and onDestroy.
 */
package com.brarovik.client.me;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

/**
 * 更换手机号Activity
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.tv_describe)
    TextView describeTv;

    @BindView(R.id.tv_phone)
    TextView phoneTv;

    @BindView(R.id.et_phone)
    EditText phoneEt;

    @BindView(R.id.et_code)
    EditText codeEt;

    @BindView(R.id.tv_code)
    TextView codeTv;


    /**
     * Replaced on each code request; interrupting it is the only way its run loop ends.
     */
    private TimeThread timeThread; //倒计时的线程
    /**
     * Null until the first code request, so onDestroy checks it before use.
     */
    private MyHandler handler;
    /**
     * Decremented once per tick by MyHandler and reset to 59 both when it reaches 0 and when the
     * code request fails, so every new request counts down from 59.
     */
    private int count = 59; //记录倒计时的秒数

    //记录用户的用户信息
    private UserInfo userInfo;

    //用户的id
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_change_phone;
    }



    @Override
    protected void setupView() {
        customToolBar.setTitle("更换手机号");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        UserInfoManager.getInstance();
        // userInfo is kept so updatePhone can change its phone and save it; id is read once here
        // and sent by updatePhone.
        userInfo = UserInfoManager.getUserInfo();
        id = userInfo.getUserDetails().getId();
        describeTv.setText("你的账号目前绑定手机号是" + userInfo.getUserDetails().getPhone() + ",请输入你希望绑定的手机号");
        phoneTv.setText(userInfo.getUserDetails().getPhone());
    }

    @Override
    protected void onDestroy() {
        // Stopping the thread and emptying the handler's queue keeps ticks from reaching codeTv
        // after the activity is destroyed.
        if (timeThread != null) {
            timeThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_code, R.id.bt_sure})
    public void onClick(View v) {
        final String phone = phoneEt.getText().toString();
        String code = codeEt.getText().toString();
        switch (v.getId()) {
            case R.id.tv_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    checkEmpPhone(phone);
                }
                break;
            case R.id.bt_sure:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确验证码");
                } else {
                    checkSend(phone, code);
                }
                break;
        }
    }

    /**
     * 验证该手机号是否能被绑定,可以绑定则发送验证码
     */
    private void checkEmpPhone(final String phone) {
        // Only a success retCode is handled: data false means the number is already registered,
        // data true moves on to sendVCode with the same phone; other retCodes produce no message.
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> booleanNetworklResult) {
                int retCode = booleanNetworklResult.getRetCode();
                if (retCode == NetworkConstants.CODE_SUCCESS) {
                    if (!booleanNetworklResult.getData()) {
                        ToastUtils.showToast("该手机号已注册");
                    } else {
                        sendVCode(phone);
                    }
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener=new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> progressSubscriber=new ProgressSubscriber<NetworklResult<Boolean>>(
                mContext,subscriberOnNextListener,subscriberOnErrorListener,true,""
        );
        // The result comes back to the listeners above through progressSubscriber.
        NetworkManager.getInstance().checkEmpPhoto(progressSubscriber,phone);
    }

    /**
     * 获取验证码
     * 开始倒计时并请求网络接口发送验证码,返回失败时提示验证码接受失败
     */
    private void sendVCode(String phone) {
        //显示倒计时
        codeTv.setText(count + "s");
        // Disabled so no second request can start while counting; MyHandler or the error listener
        // enables it again.
        codeTv.setEnabled(false);
        codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
        //开启倒计时的程序
        timeThread = new TimeThread();
        // handler is set before timeThread.start so run never finds it null when posting its first
        // tick.
        handler = new MyHandler();
        // The countdown starts before the request; it is stopped again if the request fails with
        // an error.
        timeThread.start();
        // A non-success reply only shows a toast that the code may have hit its receive limit; the
        // countdown keeps going.
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> stringNetworklResult) {
                if (stringNetworklResult.getRetCode() != NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("验证码接受失败,验证码接受次数可能超过上限");
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener=new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // Puts the screen in the same state MyHandler leaves when count reaches 0: thread
                // stopped, count 59, codeTv enabled with the same text and color.
                if (timeThread != null) {
                    timeThread.interrupt();
                }
                // Drops ticks posted before the interrupt; otherwise a queued tick could turn
                // count 59 into 58 and overwrite the restored label with 58s.
                handler.removeMessages(0x01);
                count = 59;
                codeTv.setEnabled(true);
                codeTv.setText("获取验证码");
                codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor9));
                ToastUtils.showToast("验证码发送失败");
            }
        };
        ProgressSubscriber<NetworklResult<String>> progressSubscriber=new ProgressSubscriber<NetworklResult<String>>(mContext
                ,subscriberOnNextListener,subscriberOnErrorListener,true,""
        );
        NetworkManager.getInstance().sendVCode(progressSubscriber,phone);
    }


    /**
     * 验证验证码是否正确
     * 正确则请求接口修改手机号,不正确则提示验证不正确
     */
    private void checkSend(final String phone, String code) {
        // Success with data true goes on to updatePhone, success with data false shows a
        // wrong-code toast, and any other retCode shows the server's message.
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> booleanNetworklResult) {
                int retCode = booleanNetworklResult.getRetCode();
                if (retCode == NetworkConstants.CODE_SUCCESS) {
                    if (booleanNetworklResult.getData()) {
                        //验证码正确
                        updatePhone(phone);
                    } else {
                        ToastUtils.showToast("验证不正确");
                    }
                } else {
                    ToastUtils.showToast(booleanNetworklResult.getMessage());
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener=new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> progressSubscriber=new ProgressSubscriber<NetworklResult<Boolean>>(mContext
                ,subscriberOnNextListener,subscriberOnErrorListener,true,""
        );
        NetworkManager.getInstance().checkSend(progressSubscriber,phone,code);
    }

    /**
     * 修改手机接口
     */
    private void updatePhone(final String phone) {
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> stringNetworklResult) {
                if (stringNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("修改成功");
                    Gson gson = new Gson();
                    // The new phone is set on userInfo before toJson, so the JSON stored under
                    // sp_user_info carries it; in the other order the old number would be saved.
                    userInfo.getUserDetails().setPhone(phone);
                    SPUtils.setString("sp_user_info", gson.toJson(userInfo));
                    //关闭当前的activity
                    finish();
                } else {
                    ToastUtils.showToast(stringNetworklResult.getMessage());
                }
            }
        };
        // Network errors here are logged and shown to the user.
        SubscriberOnErrorListener subscriberOnErrorListener=new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                ToastUtils.showToast("修改失败");
            }
        };

        ProgressSubscriber<NetworklResult<String>> progressSubscriber=new ProgressSubscriber<NetworklResult<String>>(mContext
                ,subscriberOnNextListener,subscriberOnErrorListener,true,""
        );
        // Uses the id read in setupView, not one from the reply.
        NetworkManager.getInstance().updatePhone(progressSubscriber,id, phone);

    }

    /**
     * 倒计时线程
     */
    private class TimeThread extends Thread {
        /**
         * Loops forever: sleep one second, then post a 0x01 message. An interrupt during sleep
         * throws and returns; one that lands between sleeps leaves the flag set, so the next sleep
         * throws at once and the thread still ends.
         */
        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(1000);
                    // handleMessage runs on the looper of the thread that built handler, so codeTv
                    // is changed there, not on this thread.
                    Message msg = handler.obtainMessage();
                    msg.what = 0x01;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }

        }
    }

    /**
     * 处理倒计时线程得到的message
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        /**
         * Trace: at request time codeTv shows 59s; the first tick makes count 58 and shows 58s;
         * the 59th tick makes it 0, which stops the thread, sets count back to 59 and restores
         * codeTv so a new code can be asked for.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x01) {
                count--;
                if (count == 0) {
                    if (timeThread != null) {
                        timeThread.interrupt();
                    }
                    count = 59;
                    codeTv.setEnabled(true);
                    codeTv.setText("获取验证码");
                    codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor9));
                } else {
                    codeTv.setText(count + "s");
                }
            }
            super.handleMessage(msg);
        }
    }
}
