/*
 * Displays the static disclaimer layout. setupView only gives the toolbar a back icon and a title,
 * and wires the back button to close the screen.
 */
package com.brarovik.client.me;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class ExemptionActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected int setLayout() {
        return R.layout.activity_exemption;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.mipmap.back);
        customToolBar.setTitle("免责声明");
        // Back only finishes the activity, because the screen holds no other state.
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
