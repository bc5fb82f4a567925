/*
 * Screen for the curtain layout with a custom toolbar. The toolbar's title is set in code, and its
 * back handler finishes the activity. The layout id comes from setLayout, and the toolbar field is
 * filled by the matching view-binding class.
 */
package com.brarovik.client.device;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

/**
 * 开合帘
 */
public class SwitchCurtainActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected void setupView() {
        // The back icon is swapped for an empty drawable, but the click listener below still
        // finishes the screen.
        customToolBar.setBackIcon(R.drawable.empty);
        customToolBar.setTitle("开合帘");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_switchcurtain;
    }
}
