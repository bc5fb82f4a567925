/*
 * Runs the phone-number step for a QQ or WeChat open id in one of two modes, chosen by the
 * is_bind_phone extra: binding the number to an existing account, or starting a new registration.
 * One text watcher formats the phone field as 3-4-4 digits. The activity itself, as a second
 * watcher, enables the code button; that button, the 60-second timer and mFlag together gate
 * repeated code requests. Requesting a code first asks the server whether the number is
 * registered, and the mode decides which answer leads to sending a code. Submitting checks the
 * code, then either binds and logs in with the open id, or opens the personal-data screen to
 * continue registering.
 */
package com.brarovik.client.registerAndLogin;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.NetworkBaseBean;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.utils.VerificationUtil;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：绑定手机号
 */

public class BindingPhoneActivity extends BaseActivity implements TextWatcher {

    /**
     * 中间的标题
     */
    @BindView(R.id.center_title)
    TextView mCenterTitle;

    /**
     * 输入手机号
     */
    @BindView(R.id.et_phone_num)
    EditText mPhoneNumber;

    /**
     * 验证码
     */
    @BindView(R.id.et_verification_code)
    EditText mVerificationCode;

    /**
     * 获取验证码
     */
    @BindView(R.id.tv_count_down)
    TextView mCountDown;

    /**
     * 下一步
     */
    @BindView(R.id.tv_next)
    TextView mNext;

    /**
     * 微信,QQ唯一标识,来判断此用户是否已经绑定手机
     */
    private String mOpenId;

    /**
     * qq,微信类型标识
     */
    private String mOpenIdType;

    /**
     * true=绑定 false=注册
     */
    private boolean mIsBindPhone;

    /**
     * True while a new code may be requested; starting the countdown sets it to false, and onFinish
     * sets it back to true.
     */
    private boolean mFlag = true;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_binding_phone);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("绑定手机号");

        // The open id and its type are only passed along to the bind and login calls and to the
        // registration screen; they are not checked here.
        mOpenId = getIntent().getStringExtra("open_id");
        mOpenIdType = getIntent().getStringExtra("open_id_type");
        // A missing extra counts as false, so the screen falls back to registration mode.
        mIsBindPhone = getIntent().getBooleanExtra("is_bind_phone", false);

        if (mIsBindPhone == true) {
            mNext.setText("绑定");
        } else {
            mNext.setText("下一步");
        }

        // The code button starts disabled and is enabled by onTextChanged once the phone field
        // holds text.
        mCountDown.setClickable(false);

        // Registering the activity as a watcher lets its onTextChanged keep the code button's
        // style and clickability in step with the field.
        mPhoneNumber.addTextChangedListener(this);

        // Inserts a space after the 3rd and 7th digit, so 13812345678 is shown as 138 1234 5678;
        // requests strip these spaces again before sending.
        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            private final int DEFAULT_PHONE_NUMBER_LENGTH = 11;
            private final ArrayList<Integer> SEPERATOR_INDEX = new ArrayList<Integer>() {
                {
                    add(3);
                    add(8);
                }
            };

            // SEPERATOR_INDEX holds positions in the formatted text, not digit counts: spaces sit
            // at index 3 and index 8, and MAX_LENGTH is 11 digits plus 2 spaces = 13.
            private final int MAX_LENGTH = DEFAULT_PHONE_NUMBER_LENGTH + SEPERATOR_INDEX.size();
            private final String mSeperator = " ";
            // Length seen after the previous change; comparing the new length with it tells an
            // insertion from a deletion.
            private int mLastLength = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A change that starts at 0 and covers the whole text is a full replacement, such
                // as the first typed digit or the setText calls below. It only records the length,
                // which also stops the nested call from setText from formatting a second time.
                if (start == 0 && charSequence.length() == count) {
                    mLastLength = charSequence.length();
                    return;
                }

                if (charSequence.length() <= MAX_LENGTH) {
                    // A zero last length is replaced by the current one, so neither branch below
                    // treats this change as an insertion or a deletion.
                    if (mLastLength == 0) {
                        mLastLength = charSequence.length();
                    }

                    // A separator is due when the new last character sits at index 3 or 8; for
                    // example, typing the fourth digit gives "1234", whose last index is 3.
                    boolean needSetString = SEPERATOR_INDEX.contains(charSequence.length() - 1);
                    if (needSetString) {
                        // Deleting back to "123 " (length 4, down from 5) drops the trailing space
                        // too, leaving "123".
                        if (charSequence.length() < mLastLength) {
                            //delete
                            String ss = charSequence.toString().substring(0, charSequence.length() - 1).trim();
                            charSequence = ss;
                            mPhoneNumber.setText(charSequence.toString());
                        } else if (charSequence.length() > mLastLength) {
                            //insert
                            String s = charSequence.toString().substring(0, charSequence.length() - 1) + mSeperator + charSequence.toString().substring(charSequence.length() - 1);
                            // Typing "1234" becomes "123" + " " + "4" = "123 4"; setText re-enters
                            // onTextChanged, which takes the full-replacement path above.
                            charSequence = s;
                            mPhoneNumber.setText(charSequence.toString());
                        }
                    }
                } else {
                    // Past 13 characters the newest character is cut off, so a 12th digit typed
                    // after "138 1234 5678" is dropped.
                    String s = charSequence.toString().substring(0, charSequence.length() - 1);
                    charSequence = s;
                    mPhoneNumber.setText(charSequence.toString());
                }
                // The cursor is moved to the end after every change, so typing continues after the
                // last character even when the text was rewritten.
                mPhoneNumber.setSelection(charSequence.length());
                // Stored after any rewrite so the next change is compared against the formatted
                // length.
                mLastLength = charSequence.length();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setModel() {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so its callbacks stop updating this screen's views once it is
        // destroyed.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 清空输入的手机号
     */
    @OnClick(R.id.iv_clear_phone_num)
    public void clearPhoneNum() {
        // Clearing the field fires both watchers: the formatter resets its last length to 0, and
        // onTextChanged greys out and disables the code button.
        mPhoneNumber.setText("");
    }

    /**
     * 计时器
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60000L, 1000) {
        @Override
        public void onTick(long l) {
            // Shows whole seconds left, truncated; a tick with 59000 ms remaining shows 59s.
            mCountDown.setText("重新获取(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // When the 60 seconds run out, the button offers a new request again and mFlag returns
            // to true, so the next tap can start another countdown.
            mCountDown.setText("重新获取");
            if (!TextUtils.isEmpty(mCountDown.getText().toString().trim())) {
                mCountDown.setClickable(true);
                mFlag = true;
            }
        }
    };

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_count_down)
    public void countDown() {
        // Only the trimmed text is validated here; requestVerificationCode removes the inner
        // spaces before sending.
        if (!VerificationUtil.isMobilePhoneNumber(mPhoneNumber.getText().toString().trim())) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        requestVerificationCode();
    }

    /**
     * 检查手机号是否注册
     */
    private void requestVerificationCode() {
        // Inner spaces from the formatter are removed, so "138 1234 5678" is sent as 13812345678.
        final String phoneNum = mPhoneNumber.getText().toString().trim().replace(" ", "");
        NetworkManager.getInstance()
                .checkUserIsExistedService(new ProgressSubscriber<NetworkResult<String>>(this, new
                        SubscriberOnNextListener<NetworkResult<String>>() {
                            @Override
                            public void onNext(NetworkResult<String> result) {

                                // A success code from the existence check means the number is not
                                // yet registered. Registration mode may then send a code, while
                                // bind mode stops with a toast.
                                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) { //未注册就要获取验证码
                                    if (mIsBindPhone) {
                                        ToastUtil.showToast("该手机号尚未注册");
                                    } else {  //注册页面
                                        // mFlag blocks a second code while a countdown runs. The
                                        // timer starts before the send request, so the button
                                        // stays locked even if that request fails.
                                        if (mFlag) {
                                            mCountDownTimer.start();
                                            mFlag = false;
                                            mCountDown.setClickable(false);

                                            NetworkManager.getInstance()
                                                    .requestVerificationCode(new ProgressSubscriber<NetworkResult<String>>(BindingPhoneActivity.this,
                                                            new SubscriberOnNextListener<NetworkResult<String>>() {
                                                                @Override
                                                                public void onNext(NetworkResult<String> result) {
                                                                    // Only the success case shows a toast; other
                                                                    // response codes show nothing here.
                                                                    if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                                                        ToastUtil.showToast("验证码已发送到您手机");
                                                                    }
                                                                }
                                                            }, false, ""), phoneNum);
                                        }
                                    }
                                }
                            }
                        }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        // An already-registered number comes back as an error whose message is
                        // matched exactly. Bind mode treats it as the normal path and sends a
                        // code, while registration mode refuses it. Any other error message is
                        // ignored here.
                        if (TextUtils.equals(e.getMessage(), "手机号码已存在")) {
                            if (mIsBindPhone) {
                                // Locks the button for the countdown before sending the code, as
                                // the registration branch does.
                                mCountDownTimer.start();
                                mFlag = false;
                                mCountDown.setClickable(false);

                                NetworkManager.getInstance()
                                        .requestVerificationCode(new ProgressSubscriber<NetworkResult<String>>(BindingPhoneActivity.this,
                                                new SubscriberOnNextListener<NetworkResult<String>>() {
                                                    @Override
                                                    public void onNext(NetworkResult<String> result) {
                                                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                                            ToastUtil.showToast("验证码已发送到您手机");
                                                        }
                                                    }
                                                }, false, ""), phoneNum);
                            } else {  //注册页面
                                ToastUtil.showToast("该手机号已注册");
                            }
                        }
                    }
                }, false, ""), phoneNum);
    }

    /**
     * 校验验证码
     */
    @OnClick(R.id.tv_next)
    public void sure() {

        // Only emptiness is checked here; the phone number's format is not checked again at this
        // step.
        if (TextUtils.isEmpty(mPhoneNumber.getText().toString().trim())) {
            ToastUtil.showToast("请输入要绑定的手机号");
            return;
        }

        if (TextUtils.isEmpty(mVerificationCode.getText().toString().trim())) {
            ToastUtil.showToast("请输入验证码");
            return;
        }

        checkVerificationCodeAndLogin();
    }

    /**
     * 校验验证码,并登录
     */
    private void checkVerificationCodeAndLogin() {
        final String phoneNum = mPhoneNumber.getText().toString().trim().replace(" ", "");
        String code = mVerificationCode.getText().toString().trim();
        NetworkManager.getInstance()
                .checkVerificationCodeService(new ProgressSubscriber<NetworkResult<Boolean>>(this, new SubscriberOnNextListener<NetworkResult<Boolean>>() {
                    @Override
                    public void onNext(NetworkResult<Boolean> result) {
                        // Only a true result moves on; when it is false, nothing happens and the
                        // user stays on this screen.
                        boolean isRight = result.getResp_data();
                        if (isRight) {
                            // Bind mode links the number to the open id, then logs in with the
                            // open id alone, passing an empty phone number and code.
                            if (mIsBindPhone == true) { //绑定手机号
                                NetworkManager.getInstance()
                                        .bindUserService(new ProgressSubscriber<NetworkResult<String>>(BindingPhoneActivity.this,
                                                new SubscriberOnNextListener<NetworkResult<String>>() {
                                                    @Override
                                                    public void onNext(NetworkResult<String> result) {
                                                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                                            toLogin("", "", mOpenId, mOpenIdType);  //自动登录
                                                        }
                                                    }
                                                }, false, ""), phoneNum, mOpenId, mOpenIdType);
                            } else { //注册
                                // Registration mode does not log in here; it hands the number and
                                // open id to the personal-data screen.
                                UIManager.getInstance().showPersonalDataActivity1(BindingPhoneActivity.this, phoneNum
                                        , mOpenId, mOpenIdType);
                            }
                        }
                    }
                }, false, ""), phoneNum, code);
    }

    /**
     * 登录
     *
     * @param phoneNum    手机号
     * @param verifyCode  验证码
     * @param oppenId     qq,微信登录的时候需要
     * @param oppenIdType qq,微信类型标识
     */
    private void toLogin(String phoneNum, String verifyCode, final String oppenId, final String oppenIdType) {
        NetworkManager.getInstance()
                .loginService(new ProgressSubscriber<NetworkResult<UserInfo>>(this, new SubscriberOnNextListener<NetworkResult<UserInfo>>() {
                    @Override
                    public void onNext(NetworkResult<UserInfo> result) {
                        if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                            // A success response without a user list is treated as an unapproved
                            // account and stops before anything is stored.
                            if (result.getResp_data().getUserIfo() == null) {
                                ToastUtil.showToast("登录失败，您的账号未审核通过");
                                return;
                            }

                            // The whole list goes into the UserInfo singleton, but only its first
                            // entry supplies the id and org id set below.
                            List<UserInfo.UserData> list = result.getResp_data().getUserIfo();
                            Gson gson = new Gson();
                            UserInfo.getInstance().setUserIfo(list);

                            UserInfo.UserData data = list.get(0);
                            NetworkBaseBean.getInstance().setId(data.getId());
                            NetworkBaseBean.getInstance().setOrgId(data.getOrgId());
                            NetworkBaseBean.getInstance().setToken(result.getResp_data().getToken());

                            // The same values are persisted, with index 0 matching the list entry
                            // chosen above.
                            SPUtils.setString("sp_user_info", gson.toJson(result.getResp_data()));
                            SPUtils.setInt("sp_user_index", 0);
                            SPUtils.setString("sp_user_id", data.getId());
                            SPUtils.setString("sp_user_token", result.getResp_data().getToken());
                            SPUtils.setString("sp_user_org_id", data.getOrgId());

                            // The home screen opens and this one finishes, so back does not return
                            // to the binding step.
                            UIManager.getInstance().showHomeActivity(BindingPhoneActivity.this);
                            finish();
                        }
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {

                    }
                }, true, "正在登录"), phoneNum, verifyCode, oppenId, oppenIdType);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //手机号输入框 监听
        if (!TextUtils.isEmpty(mPhoneNumber.getText().toString().trim())) {
            // A non-empty field makes the code button active, unless the countdown is still
            // running.
            mCountDown.setBackground(getResources().getDrawable(R.drawable.get_verification_code_shape));
            mCountDown.setTextColor(getResources().getColor(R.color.color_3a95ff));

            mCountDown.setClickable(mFlag);
        } else {
            // An empty field gets the greyed style and no clicks, whatever mFlag holds.
            mCountDown.setBackground(getResources().getDrawable(R.drawable.count_down_shape));
            mCountDown.setTextColor(getResources().getColor(R.color.color_cccccc));
            mCountDown.setClickable(false);
        }
    }
}
