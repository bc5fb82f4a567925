/*
 * Binds one device statistics row: the device name, its total and high counts, and the share of
 * high in total as a percentage with two decimals.
 */
package com.brarovik.client.bat.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.bat.DeviceCount;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 设备统计界面列表适配器
 */
public class DeviceCountListAdapter extends BaseRecyclerViewAdapter<DeviceCount.DeviceInfo> {

    public DeviceCountListAdapter(Context context, List<DeviceCount.DeviceInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceCount.DeviceInfo deviceInfo) {
        TextView name = (TextView) holder.getView(R.id.tv_name);
        TextView all = (TextView) holder.getView(R.id.tv_all);
        TextView high = (TextView) holder.getView(R.id.tv_high);
        TextView tvPercent = (TextView) holder.getView(R.id.tv_percent);

        name.setText(deviceInfo.getDeviceName() == null?"":deviceInfo.getDeviceName());
        all.setText(deviceInfo.getAllNum() == null?"0":deviceInfo.getAllNum()+"");
        high.setText(deviceInfo.getHighNum() == null?"0":deviceInfo.getHighNum()+"");

        // A missing count or a zero total shows 0.00%, which also keeps the division below from
        // running with a zero divisor; the inner check also shows 0.00% when high is zero.
        if(deviceInfo.getAllNum() == null || deviceInfo.getHighNum() == null || deviceInfo.getAllNum() == 0){
            tvPercent.setText("0.00%");
        }else {

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            if (deviceInfo.getHighNum() == null || deviceInfo.getHighNum() == 0) {
                tvPercent.setText("0.00%");
            } else {
                // Multiplying by 100.00d makes the division floating point: high 3 of all 8 gives
                // 300.0 / 8 = 37.5, formatted as 37.50%.
                tvPercent.setText(decimalFormat.format((deviceInfo.getHighNum() * 100.00d) / deviceInfo.getAllNum()) + "%");
            }
        }
    }
}
