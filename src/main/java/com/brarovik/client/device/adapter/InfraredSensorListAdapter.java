/*
 * Fills an infrared sensor row with only its name and an online label. The label shows online when
 * live is exactly "ON", and offline for a null or any other value.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class InfraredSensorListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    public InfraredSensorListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content result) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_isOnline = holder.getView(R.id.tv_isOnline);
        TextView tv_content = holder.getView(R.id.tv_content);

        // A null live is checked first so that equals is never called on null.
        if (result.getLive() == null) {
            tv_isOnline.setText("离线");
        } else if (result.getLive().equals("ON")) {
            tv_isOnline.setText("在线");

        } else {
            tv_isOnline.setText("离线");
        }
        tv_name.setText(result.getName());
    }

}
