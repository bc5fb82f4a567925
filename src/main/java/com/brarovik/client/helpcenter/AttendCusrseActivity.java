/*
 * Shows a help detail screen whose toolbar title depends on the integer extra date sent by
 * HelpCenterActivity. Codes 1 to 11 each select one fixed Chinese title. Any other value,
 * including the default 0 when the extra is missing, leaves the title unset. The back icon closes
 * the screen.
 */
package com.brarovik.client.helpcenter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class AttendCusrseActivity extends BaseActivity{

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.iv_content)
    ImageView content;
    @Override
    protected void setupView() {
        // The back arrow finishes the activity and returns to the screen that started it.
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The key must match the one HelpCenterActivity writes; a missing extra yields 0, which
        // matches no case.
        int date = getIntent().getIntExtra("date", 0);
        switch (date){
            case  1:
                customToolBar.setTitle("我的考勤");
                break;
            case  2:
                customToolBar.setTitle("我的会议");
                break;
            case  3:
                customToolBar.setTitle("视频监控");
                break;
            case  4:
                customToolBar.setTitle("报修申请");
                break;
            case  5:
                customToolBar.setTitle("考勤统计");
                break;
            case  6:
                customToolBar.setTitle("访客统计");
                break;
            case  7:
                customToolBar.setTitle("我的维修");
                break;
            case  8:
                customToolBar.setTitle("通讯录");
                break;
            case  9:
                customToolBar.setTitle("我的场景");
                break;
            case  10:
                customToolBar.setTitle("我的设备");
                break;
            case  11:
                customToolBar.setTitle("动态");
                break;
        }



    }

    @Override
    protected int setLayout() {
        // The layout must contain custom_toolbar and iv_content, because the binding looks up both
        // as required views.
        return R.layout.activity_helpdetails;
    }
}
