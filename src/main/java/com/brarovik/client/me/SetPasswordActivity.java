/*
 * Shows a screen titled for setting the login password, with only a toolbar whose back button
 * finishes the activity.
 */
package com.brarovik.client.me;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("设置登录密码");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back simply closes this screen and returns to the previous activity.
                finish();
            }
        });
    }
}
