/*
 * Checks the user's phone by SMS code before opening ModifyPasswordActivity. setupView reads the
 * stored phone number and shows it. Tapping the code label calls sendVCode, which locks the label,
 * starts a background TimeThread that posts a message every second, and asks the server to send a
 * code. MyHandler runs on the main thread, counts the shared count field down from 59, and
 * restores the label when the count reaches zero or when the send request fails. Tapping confirm
 * checks that the entered code has six characters and then passes it, with the same phone, to
 * checkSend.
 */
package com.brarovik.client.me;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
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
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

public class PhoneVerifyActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.tv_phone)
    TextView phoneTv;
    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.tv_code)
    TextView codeTv;

    /**
     * Seconds left in the countdown; sendVCode, MyHandler and the send error listener all share
     * it, and it goes back to 59 whenever the label is unlocked.
     */
    private int count = 59;
    private TimeThread timeThread;
    private MyHandler handler;

    private String phone;

    @Override
    protected int setLayout() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("手机号验证");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        UserInfoManager manager = UserInfoManager.getInstance();
        // The phone is read once here and reused by both sendVCode and checkSend.
        phone = manager.getUserInfo().getUserDetails().getPhone();
        phoneTv.setText(phone);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker and drops pending ticks so that no message reaches codeTv after the
        // activity is destroyed.
        if (timeThread != null) {
            timeThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.bt_sure, R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                sendVCode();
                break;
            case R.id.bt_sure:
                String code = codeEt.getText().toString();
                // Only the length is checked locally: "12345" is rejected, while any six
                // characters such as "123456" go to the server.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确验证码");
                } else {
                    checkSend(code);
                }
                break;
        }
    }

    /**
     * Sleeps one second and then posts what=1 to handler, repeating until it is interrupted. An
     * interrupt during sleep raises InterruptedException and ends run. An interrupt that lands
     * between sleeps leaves the flag set, so the next sleep throws at once.
     */
    private class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;  //消息(一个整型值)
                    handler.sendMessage(msg);// 每隔1秒发送一个msg给handler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    /**
     * Bound to the looper of the thread that created it; sendVCode creates it on the main thread,
     * which is why it may update codeTv.
     */
    private class MyHandler extends Handler {
        public void handleMessage(Message msg) {//此方法在ui线程运行
            if (msg.what == 1) {
                // Example: from 59, the first tick shows "58s". The 59th tick brings count to 0,
                // which stops the ticker, resets count and restores the label's text, color and
                // enabled state.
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

    private void sendVCode() {
        // The countdown starts before the request; the button is unlocked again if the request
        // fails with an error.
        codeTv.setText(count + "s");
        // A disabled label receives no clicks, so no second ticker can start while the countdown
        // runs.
        codeTv.setEnabled(false);
        codeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor20));
        timeThread = new TimeThread();
        // handler must exist before the thread starts, because run uses it on its first tick.
        handler = new MyHandler();
        timeThread.start();
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> stringNetworklResult) {
                // A non-success code only shows a toast, and the countdown keeps running; the
                // countdown is undone only on an error.
                if (stringNetworklResult.getRetCode() != NetworkConstants.CODE_SUCCESS) {
                    ToastUtils.showToast("验证码接受失败,验证码接受次数可能超过上限");
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // On error the countdown is undone: the ticker is interrupted, queued ticks are
                // removed and count returns to 59, so the next tap starts fresh.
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

    private void checkSend(String code) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> booleanNetworklResult) {
                if (booleanNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // getData is unboxed here, so a success result must carry a non-null Boolean;
                    // true opens the password change screen and false means the code did not
                    // match.
                    if (booleanNetworklResult.getData()) {
                        startActivity(ModifyPasswordActivity.class);
                    } else {
                        ToastUtils.showToast("验证不正确");
                    }
                } else {
                    ToastUtils.showToast(booleanNetworklResult.getMessage());
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors are only logged, so the user sees no message.
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().checkSend(subscriber, phone, code);
    }
}
