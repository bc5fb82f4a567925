/*
 * Confirmation screen shown with the grab-success title: it sets the toolbar title and back arrow,
 * and both the back arrow and the OK button simply close the screen.
 */
package com.brarovik.client.myrepair;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class GrabsheetSuccessActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected int setLayout() {
        return R.layout.activity_grabsheet_success;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("抢单成功");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * OK ends the activity, the same as the back arrow.
     */
    @OnClick(R.id.tv_ok)
    public void click() {
        finish();
    }
}
