/*
 * Shows the air-conditioner switch screen. setLayout supplies the layout resource. setupView
 * dereferences customToolBar, so the field must be bound from R.id.custom_toolbar before setupView
 * runs.
 */
package com.brarovik.client.device;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class AirConditinoSwitchActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected void setupView() {
        // An empty drawable as the back icon leaves the back area blank, while the click listener
        // below still finishes the screen.
        customToolBar.setBackIcon(R.drawable.empty);
        customToolBar.setTitle("空调");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_airconditionswitch;
    }
}
