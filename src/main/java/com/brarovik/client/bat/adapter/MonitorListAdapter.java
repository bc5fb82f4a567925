/*
 * Binds one monitored device row with its display name, the total and high person counts, and an
 * icon chosen by device type.
 */
package com.brarovik.client.bat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.bat.Device;

import java.util.List;

/**
 * 监控模块适配器
 */
public class MonitorListAdapter extends BaseRecyclerViewAdapter<Device> {

    public MonitorListAdapter(Context context, List<Device> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Device device) {
        ImageView ivType = (ImageView) holder.getView(R.id.iv_bat);
        TextView name = (TextView) holder.getView(R.id.tv_name);
        TextView all = (TextView) holder.getView(R.id.tv_all);
        TextView high = (TextView) holder.getView(R.id.tv_high);

        String deviceName = device.getDeviceName();
        String orderName = device.getOrderName();
        // The order name wins when present; the device name is used only when the order name is
        // empty or null.
        name.setText(TextUtils.isEmpty(orderName) ? deviceName:orderName);
        // The counts are concatenated with the 人 unit, so 12 becomes "12人".
        all.setText(device.getCount() + "人");
        high.setText(device.getHigh() + "人");

        String type = device.getType();

        // Type "1" selects the monitor icon and "2" the face icon; any other value sets no image.
        if(type.equals("1")){
            ivType.setImageResource(R.drawable.bat_monitor);
        }else if(type.equals("2")){
            ivType.setImageResource(R.drawable.bat_face);
        }
    }

}
