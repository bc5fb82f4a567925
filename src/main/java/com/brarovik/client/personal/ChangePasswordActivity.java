/*
 * Lets the user change their password. A click on the commit button runs checkData, which checks
 * the three inputs in order and stops at the first problem with a toast. Only when all checks pass
 * are the trimmed old and new passwords sent to NetworkManager. A true response shows a success
 * toast and opens the login screen; any other value shows a failure toast.
 */
package com.brarovik.client.personal;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.wxchUtils.UIManager;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.et_old_pwd)
    EditText mOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mNewPwd;
    /**
     * Compared with mNewPwd after trimming, but its value is not part of the request.
     */
    @BindView(R.id.et_confirm_pwd)
    EditText mConfirmPwd;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_change_password);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("修改密码");
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // When validation fails, the method returns without sending any request.
        if (checkData()) {
            NetworkManager.getInstance().resetPasswordService(new ProgressSubscriber<NetworkResult<Boolean>>(this, new SubscriberOnNextListener<NetworkResult<Boolean>>() {
                @Override
                public void onNext(NetworkResult<Boolean> result) {
                    // A null response value is treated as a failure and shows the failure toast.
                    if (Boolean.TRUE.equals(result.getResp_data())) {
                        ToastUtil.showToast("密码修改成功");
                        // After a successful change, the login screen is opened from this
                        // activity.
                        UIManager.getInstance().showLoginActivity(ChangePasswordActivity.this);
                    } else {
                        ToastUtil.showToast("密码修改失败");
                    }
                }
            }, false, ""), mOldPwd.getText().toString().trim(), mNewPwd.getText().toString().trim());
        }
    }

    /**
     * Returns true only when all three fields are non-empty after trimming and the confirmation
     * equals the new password. The checks run in field order, so with the old password empty and a
     * mismatched confirmation, only the "enter original password" toast appears.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mOldPwd.getText().toString().trim())) {
            ToastUtil.showToast("请输入原始密码");
            return false;
        } else if (TextUtils.isEmpty(mNewPwd.getText().toString().trim())) {
            ToastUtil.showToast("请输入新密码");
            return false;
        } else if (TextUtils.isEmpty(mConfirmPwd.getText().toString().trim())) {
            ToastUtil.showToast("请再次输入新密码");
            return false;
        } else if (!mConfirmPwd.getText().toString().trim().equals(mNewPwd.getText().toString().trim())) {
            ToastUtil.showToast("两次新密码输入不一致");
            return false;
        } else {
            return true;
        }
    }

}
