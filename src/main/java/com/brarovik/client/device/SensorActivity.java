/*
 * Shows a screen titled "传感器" (sensors) from the activity_sensor layout with only a toolbar wired
 * up; its back action finishes the activity.
 */
package com.brarovik.client.device;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class SensorActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected void setupView() {
        // The back icon is an empty drawable, but the back listener below still finishes the
        // activity when tapped.
        customToolBar.setBackIcon(R.drawable.empty);
        customToolBar.setTitle("传感器");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }


    @Override
    protected int setLayout() {
        return R.layout.activity_sensor;
    }
}
