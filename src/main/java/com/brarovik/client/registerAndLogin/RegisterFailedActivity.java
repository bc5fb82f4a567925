/*
 * Screen that inflates activity_register_failed, hides and disables the left icon, and sets a
 * fixed title; the reset-data button is bound to resetData.
 */
package com.brarovik.client.registerAndLogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;

public class RegisterFailedActivity extends BaseActivity {
  @BindView(R.id.left_icon)
  ImageView mLeftIcon;
  @BindView(R.id.center_title)
  TextView mCenterTitle;

  @Override public void setContent() {
    setContentView(R.layout.activity_register_failed);
  }

  @Override public void setupView() {
    // The icon is both hidden and made non-clickable, so this screen shows no back action.
    mLeftIcon.setVisibility(View.GONE);
    mLeftIcon.setClickable(false);
    mCenterTitle.setText("审批未通过");
  }

  @Override public void setModel() {

  }

  @OnClick(R.id.tv_reset_data) public void resetData() {
  }
}
