/*
 * Runs phone-number registration as a chain of server calls. The code button first checks that the
 * number is free, then starts a 59-second countdown and asks the server to send a verification
 * code. The register button validates the form locally, then asks the server to verify the code;
 * on success it opens PersonalDateinfoActivity with the phone and password. The countdown is split
 * between TimeThread, which posts a message every second, and MyHandler, which decrements count
 * and updates codeTv; both are created in sendVCode and stopped when the countdown ends, when
 * sending errors or in onDestroy.
 */
package com.brarovik.client.registerAndLogin;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.utils.VerificationUtil;

/**
 * 注册 activity
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.tv_code)
    TextView codeTv;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_password)
    EditText passwordEt;
    @BindView(R.id.et_password_confrim)
    EditText passwordConfirmEt;
    @BindView(R.id.cb_company)
    CheckBox companyCb;
    @BindView(R.id.tv_register)
    TextView registerTv;

    /**
     * Set from the availability check; true when the server reports the number cannot be used, and
     * in that case no code is sent.
     */
    private boolean isExists = false;
    private boolean isReceiveCode = false;
    /**
     * Seconds left on the code button. It is shown as "59s" the moment sending begins and is reset
     * to 59 whenever the countdown stops, so every new send starts from the same value.
     */
    private int count = 59;
    /**
     * A new thread is created for each send; interrupting it ends its loop.
     */
    private TimeThread timeThread;
    /**
     * Receives the per-second ticks. TimeThread reads this field on every tick, so it must be
     * assigned before the thread starts.
     */
    private MyHandler handler;

    @Override
    protected void setupView() {
        // Registration stays blocked until checkEmpPhone has found the number free and started a
        // code send.
        registerTv.setEnabled(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_register, R.id.ll_back})
    public void onClick(View view) {
        // Both back controls just close the screen. The code button starts the availability check.
        // The register button runs local checks that stop at the first failure with a toast,
        // before any request is made.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_code:
                checkEmpPhone();
                break;
            case R.id.tv_register:
                String number = phoneEt.getText().toString();
                String code = codeEt.getText().toString();
                String password = passwordEt.getText().toString();
                String passwordConfirm = passwordConfirmEt.getText().toString();

                if (!VerificationUtil.isMobilePhoneNumber(number)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }

                // The code must be exactly 6 characters; for example "12345" is rejected here
                // without contacting the server.
                if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确验证码");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(passwordConfirm)) {
                    ToastUtils.showToast("请输入确认密码");
                    return;
                }

                // Each entry must be at least 6 characters, so "abc12" (length 5) fails even when
                // both fields match; equality is checked only after this.
                if (password.length() < 6 || passwordConfirm.length() < 6) {
                    ToastUtils.showToast("密码长度最少为6位");
                    return;
                }

                if (!password.equals(passwordConfirm)) {
                    ToastUtils.showToast("两次密码输入不正确");
                    return;
                }

                // Only a server check of the code follows; the phone and password are handed to
                // the next screen rather than submitted from here.
                checkSend(number, password, code);

                break;


        }
    }

    private void registerPhone(String number, String password) {
        SubscriberOnNextListener subscriberOnNext = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if(result.getRetCode() == NetworkConstants.CODE_SUCCESS){

                }

            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNext, errorListener, true, "");
        NetworkManager.getInstance().registerPhone(subscriber, number, password);


    }

    /**
     * Checks the number locally (empty first, then format) before asking the server whether it is
     * available. A non-success response is ignored and errors are only logged, so the code button
     * stays usable in those cases.
     */
    private void checkEmpPhone() {
        String number = phoneEt.getText().toString();

        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (!VerificationUtil.isMobilePhoneNumber(number)) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }

        SubscriberOnNextListener subscriberOnNext = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // The data is true when the number is free, so it is negated here: false data
                    // means already registered, and nothing is sent.
                    isExists = !result.getData();
                    if (isExists) {
                        ToastUtils.showToast("该手机号已注册");
                    } else {
                        registerTv.setEnabled(true);
                        // The number read at the start of this check is the one that gets the
                        // code, even if the field was edited while the request ran.
                        sendVCode(number);
                    }
                }

            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNext, errorListener, true, "");
        NetworkManager.getInstance().checkEmpPhoto(subscriber, number);

    }

    /**
     * Locks the code button and starts the countdown, then requests the code for the given number.
     * The button comes back either when the countdown reaches zero or when the request errors.
     */
    private void sendVCode(String number) {
        // The countdown is started before the send request; the button is unlocked again if the
        // request fails with an error.
        codeTv.setText(count + "s");
        codeTv.setEnabled(false);
        codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
        timeThread = new TimeThread();
        // Handler's no-argument constructor binds it to the Looper of the thread creating it, and
        // handleMessage updates codeTv on that thread. It must exist before start() because the
        // first tick calls handler.obtainMessage.
        handler = new MyHandler();
        timeThread.start();
        SubscriberOnNextListener subscriberOnNext = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if(result.getRetCode() == NetworkConstants.CODE_SUCCESS){

                }else{
                    // A non-success response only shows a toast and the countdown keeps running,
                    // unlike the error path below.
                    ToastUtils.showToast("验证码接受失败,验证码接受次数可能超过上限");
                }

            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                if (timeThread != null) {
                    timeThread.interrupt();
                }
                // A tick already queued before the interrupt would otherwise decrement the freshly
                // reset count and write "58s" onto the re-enabled button.
                handler.removeMessages(1);
                count = 59;
                codeTv.setEnabled(true);
                codeTv.setText("获取验证码");
                codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor9));
                ToastUtils.showToast("验证码发送失败");
            }
        };

        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNext, errorListener, true, "");
        NetworkManager.getInstance().sendVCode(subscriber, number);

    }

    /**
     * Asks the server to verify the code for this number. Only a success response whose data is
     * true moves on, passing the "phone" and "password" extras. A false result and a non-success
     * code show different toasts, the latter using the server's message; errors are only logged.
     */
    private void checkSend(final String number, final String password, String code) {
        SubscriberOnNextListener subscriberOnNext = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if(result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    if(result.getData()){

                        Intent intent = new Intent(mContext, PersonalDateinfoActivity.class);
                        intent.putExtra("phone", number);
                        intent.putExtra("password", password);
                        startActivity(intent);

                    }else{
                        ToastUtils.showToast("验证不正确");
                    }

                }else{
                    ToastUtils.showToast(result.getMessage());
                }

            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNext, errorListener, true, "");
        NetworkManager.getInstance().checkSend(subscriber, number, code);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_register;
    }

    /**
     * Stops the tick source and drops pending ticks so that no message reaches handleMessage after
     * the activity is gone. Both fields are still null if no code was ever sent, hence the checks.
     */
    @Override
    protected void onDestroy() {
        if (timeThread != null) {
            timeThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // Ticks once per second until interrupted by the handler
    private class TimeThread extends Thread {
        @Override
        public void run() {
            // An interrupt arriving between sleeps still ends the loop, because the pending
            // interrupt flag makes the next sleep throw at once.
            while (true) {
                try {
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }

        }
    }

    /**
     * Counts down one second per tick. From 59, the ticks show 58s down to 1s. The 59th tick
     * reaches 0, which interrupts the thread, resets count to 59 and re-enables the button, so the
     * lock lasts about 59 seconds.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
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

                    break;
            }
            super.handleMessage(msg);
        }
    }

}
