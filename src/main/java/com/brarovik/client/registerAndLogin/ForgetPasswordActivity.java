/*
 * Runs the forgot-password screen: the user requests a verification code for a phone number, then
 * enters that code and a new password twice. The server checks the code before the password is
 * changed. onClick validates the inputs and routes to sendVCode or checkSend, and checkSend calls
 * modifyPassword only after the server accepts the code and the two passwords match. sendVCode
 * also starts a countdown in which TimeThread posts a message every second to MyHandler, which
 * updates the code button and re-enables it when count reaches zero. count, handler and timeThread
 * are shared by these pieces and are reset by the handler, by the send-failure path and by
 * onDestroy.
 */
package com.brarovik.client.registerAndLogin;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.tv_code)
    TextView codeTv;
    @BindView(R.id.et_password)
    EditText passwordEt;
    @BindView(R.id.et_password_confrim)
    EditText passwordConfirmEt;

    /**
     * Seconds left before another code can be requested; it is 59 when idle, drops by one on each
     * tick in MyHandler, and goes back to 59 when the countdown ends or sending fails.
     */
    private int count = 59;
    /**
     * A new handler is created on each code request, and the countdown thread posts every tick to
     * it.
     */
    private MyHandler handler;
    /**
     * The countdown is stopped by interrupting this thread: at zero, on a send error, and in
     * onDestroy.
     */
    private TimeThread timeThread;

    @OnClick({R.id.tv_sure, R.id.iv_back, R.id.tv_code})
    public void onClick(View view) {
        // All four inputs are read on every click, including back, so each branch below works on
        // the same snapshot of the fields.
        String phone = phoneEt.getText().toString();
        String code = codeEt.getText().toString();
        String password = passwordEt.getText().toString();
        String passwordConfirm = passwordConfirmEt.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Requesting a code needs only a non-empty phone that passes
            // VerificationUtil.isMobilePhoneNumber.
            case R.id.tv_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (!VerificationUtil.isMobilePhoneNumber(phone)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                sendVCode(phone);
                break;
            // Checks run in order and stop at the first failure with a toast: phone present and
            // valid, code exactly 6 characters, password present, and both passwords at least 6
            // characters. Whether the two passwords match is checked later, in checkSend, after
            // the code is verified.
            case R.id.tv_sure:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (!VerificationUtil.isMobilePhoneNumber(phone)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                // A confirm entry shorter than 6 characters, including an empty one, is caught
                // here.
                if (password.length() < 6 || passwordConfirm.length() < 6) {
                    ToastUtils.showToast("密码长度最少为6位");
                    return;
                }
                if (TextUtils.isEmpty(passwordConfirm)) {
                    ToastUtils.showToast("请输入确认密码");
                    return;
                }
                checkSend(phone, code, password, passwordConfirm);
                break;
        }
    }

    /**
     * Puts the code button into a countdown before the request is sent, so it cannot be tapped
     * again while waiting. The button shows 59s, is disabled and greyed, and then counts down by
     * one each second through TimeThread and MyHandler.
     */
    private void sendVCode(String phone) {
        codeTv.setText(count + "s");
        codeTv.setEnabled(false);
        codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
        timeThread = new TimeThread();
        // The handler is assigned before the thread starts because the first tick, one second
        // later, calls handler.obtainMessage.
        handler = new MyHandler();
        timeThread.start();
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                // A non-success return code only shows a toast, and the countdown keeps running,
                // unlike in the error path below.
                if (result.getRetCode() != NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("验证码接受失败,验证码接受次数可能超过上限");
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                LogUtils.e(throwable.toString());
                // A request error undoes the countdown. The thread is interrupted, queued ticks
                // are dropped so none can decrement count after the reset, and the button returns
                // to its enabled idle label and colour.
                if (timeThread != null) {
                    timeThread.interrupt();
                }
                handler.removeMessages(1);
                count = 59;
                codeTv.setEnabled(true);
                codeTv.setText("获取验证码");
                codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor9));
                ToastUtils.showToast("验证码发送失败");
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().sendVCode(subscriber, phone);
    }

    /**
     * Asks the server whether code is valid for phone, with a Boolean as the result data. The
     * passwords are compared only when the return code is success and the data is true, and
     * modifyPassword runs only when they are equal. A false answer shows a toast, and any other
     * return code shows the server's message.
     */
    private void checkSend(final String phone, String code, final String password, final String passwordConfirm) {
        SubscriberOnNextListener<NetworklResult<Boolean>> onNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (result.getData()) {
                        if (!password.equals(passwordConfirm)) {
                            ToastUtils.showToast("两次密码输入不正确");
                            return;
                        }
                        modifyPassword(phone, password);
                    } else {
                        ToastUtils.showToast("验证不正确");
                    }
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                // Request errors are only logged, and the user sees no message.
                LogUtils.e(throwable.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().checkSend(subscriber, phone, code);
    }

    /**
     * Sends the new password for the phone. On success it shows a toast and closes the screen;
     * otherwise it shows the server's message.
     */
    private void modifyPassword(String phone, String password) {
        SubscriberOnNextListener<NetworklResult<String>> onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("修改成功");
                    finish();
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                LogUtils.e(throwable.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        // NetworkManager.modifyPassword takes the password before the phone, which is the reverse
        // of this method's parameter order.
        NetworkManager.getInstance().modifyPassword(subscriber, password, phone);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected void setupView() {

    }

    /**
     * Stops the countdown and clears all pending messages so that no tick reaches codeTv after the
     * activity is gone. Both fields are null if no code was ever requested, hence the checks.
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

    /**
     * Posts a message with what set to 1 to handler once per second until it is interrupted, and
     * an interrupt during sleep ends run. The thread never touches views itself, because all UI
     * changes happen in MyHandler.
     */
    private class TimeThread extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    sleep(1000);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // interrupted when the countdown ends
                    return;
                }
            }
        }
    }

    /**
     * Handles countdown ticks on the looper of the thread that built it, which is the UI thread
     * because sendVCode runs from onClick. Starting from 59, the button reads 58s, 57s and so on
     * down to 1s. On the 59th tick count hits 0, the thread is interrupted, count goes back to 59
     * and the button shows its request label again.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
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
