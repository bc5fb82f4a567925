/*
 * Shows one alarm record passed in the intent under the key devAlarmInfoPo: its image, time,
 * device name and temperature. Tapping the image opens BigImageActvity with the record's image URL
 * under the key url.
 */
package com.brarovik.client.bat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.base.BigImageActvity;
import com.brarovik.client.network.bean.bat.DevAlarmInfoPo;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.view.CustomToolBar;

public class HighTemperatureDetailActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar custom_toolbar;
    //头像
    @BindView(R.id.iv_head)
    ImageView headIv;
    //时间
    @BindView(R.id.tv_time)
    TextView timeTv;
    //设备
    @BindView(R.id.tv_device)
    TextView deviceTv;
    //温度
    @BindView(R.id.tv_temp)
    TextView tempTv;

    private DevAlarmInfoPo devAlarmInfoPo;

    @Override
    protected int setLayout() {
        return R.layout.activity_high_temperature_detail;
    }

    @Override
    protected void setupView() {
        custom_toolbar.setTitle("异常详情");
        custom_toolbar.setBackIcon(R.drawable.back);
        custom_toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The record must be present in the intent. If the extra is missing, this is null and the
        // next line throws a NullPointerException.
        devAlarmInfoPo = (DevAlarmInfoPo) getIntent().getSerializableExtra("devAlarmInfoPo");
        //图片
        GlideUtils.loadImageView(mContext, devAlarmInfoPo.getImage_url(), headIv);
        //时间（秒转毫秒）
        long timeLong = TextUtils.isEmpty(devAlarmInfoPo.getTime()) ? 0 : (Long.valueOf(devAlarmInfoPo.getTime()) * 1000);
        // The time string holds seconds and is scaled to milliseconds before formatting, so "1000"
        // becomes 1000000 ms. An empty string passes 0 to the formatter instead, and a non-numeric
        // string makes Long.valueOf throw.
        timeTv.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", timeLong));
        //记录仪
        deviceTv.setText(devAlarmInfoPo.getDev_name());
        //温度
        tempTv.setText(devAlarmInfoPo.getCavity_temoperature() + "℃");


        // The listener reads devAlarmInfoPo at click time, so the URL comes from the record loaded
        // above.
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BigImageActvity.class);
                intent.putExtra("url", devAlarmInfoPo.getImage_url());
                startActivity(intent);
            }
        });

    }
}
