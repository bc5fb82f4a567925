/*
 * Shows the account and security screen: a toolbar whose back icon closes it, the user's current
 * phone number, and two rows that open ChangePhoneActivity or PhoneVerifyActivity through the
 * shared onClick.
 */
package com.brarovik.client.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.view.CustomToolBar;

/**
 * 账户Activity
 */
public class AccountActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.tv_phone)
    TextView phoneTv;

    //用户信息实体
    private UserInfo userInfo;

    @Override
    protected int setLayout() {
        return R.layout.activity_account;
    }



    @Override
    protected void setupView() {
        customToolBar.setTitle("账户与安全");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        UserInfoManager.getInstance();
        // The number is loaded in onResume, not setupView, so it is read again each time the
        // screen comes back to the front, such as after ChangePhoneActivity finishes.
        userInfo = UserInfoManager.getUserInfo();
        phoneTv.setText(userInfo.getUserDetails().getPhone());
        super.onResume();
    }

    @OnClick({R.id.rl_phone, R.id.rl_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_phone:
                // Each case starts its activity with only the class and does not finish this one,
                // so this screen stays below it.
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.rl_password:
                startActivity(PhoneVerifyActivity.class);
                break;
        }
    }
}
