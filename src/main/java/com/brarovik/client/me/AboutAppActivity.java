/*
 * Shows the about screen: the toolbar gets a title and a back icon whose click closes the
 * activity, the version name of the installed package is read through PackageManager and shown in
 * verson, and clicks on two rows either open a web page in an outside app or start
 * ExemptionActivity.
 */
package com.brarovik.client.me;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

/**
 * 关于Activity
 */
public class AboutAppActivity extends BaseActivity {


    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_verson)
    TextView verson;

    @Override
    protected int setLayout() {
        return R.layout.activity_about_app;
    }



    @Override
    protected void setupView() {
        customToolBar.setTitle("关于APP");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取版本信息
        PackageManager packageManager= mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests no extra details; only versionName from the result is used.
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        verson.setText("版本" + packageInfo.versionName);
    }

    /**
     * Bound to both rows; the view id picks which action runs.
     */
    @OnClick({R.id.rl_gw, R.id.rl_mz})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.rl_gw:
                Intent intent = new Intent();
                // An implicit VIEW intent with the parsed web address lets the system choose the
                // app that shows it.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.company-site.example/");
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.rl_mz:
                startActivity(new Intent(mContext,ExemptionActivity.class));
                break;
        }
    }

}
