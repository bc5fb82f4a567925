/*
 * Shows activity_infaredswitch with a toolbar whose title is set here and whose back listener
 * finishes the activity. setupView uses customToolBar directly, so
 * InfaredSwichActivity_ViewBinding must have set it first.
 */
package com.brarovik.client.device;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class InfaredSwichActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.empty);
        customToolBar.setTitle("面板");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_infaredswitch;
    }
}
