/*
 * Registration-complete screen: it inflates activity_register_finish, sets the title, and on the
 * confirm tap opens login through UIManager and finishes itself.
 */
package com.brarovik.client.registerAndLogin;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.wxchUtils.UIManager;

public class RegisterFinishActivity extends BaseActivity {

  @BindView(R.id.center_title)
  TextView mCenterTitle;

  @Override public void setContent() {
    setContentView(R.layout.activity_register_finish);
  }

  @Override public void setupView() {
    mCenterTitle.setText("注册");
  }

  @Override public void setModel() {

  }

  @OnClick(R.id.tv_sure) public void sure() {
    // The login screen is opened and then this one finishes, so pressing back from login does not
    // return here.
    UIManager.getInstance().showLoginActivity(this);
    finish();
  }
}
