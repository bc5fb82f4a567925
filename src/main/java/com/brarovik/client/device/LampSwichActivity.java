/*
 * Shows the lamp screen from activity_lampswitch, with a toolbar titled "灯" whose back icon is the
 * empty drawable and whose back click finishes the activity.
 */
package com.brarovik.client.device;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class LampSwichActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected int setLayout() {
        return R.layout.activity_lampswitch;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.empty);

        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customToolBar.setTitle("灯");
    }
}
