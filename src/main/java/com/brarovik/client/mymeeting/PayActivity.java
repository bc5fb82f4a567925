/*
 * Shows the order payment screen: setupView gives the bound toolbar a back icon whose click calls
 * onBackPressed and sets its title, using the layout that setLayout returns.
 */
package com.brarovik.client.mymeeting;

import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class PayActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        customToolBar.setTitle("订单支付");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_pay;
    }
}
