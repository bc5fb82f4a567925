/*
 * Fills a curtain row with the device name and an online or offline label. The label depends only
 * on whether live is exactly "ON".
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class CurtainListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    public CurtainListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content resulet) {
        TextView textOnline = holder.getView(R.id.tv_isOnline);
        TextView textState = holder.getView(R.id.tv_state);
        TextView textName = holder.getView(R.id.tv_name);
        textName.setText(resulet.getName());

        // A null live and any value other than "ON" show the same offline text.
        if (resulet.getLive() == null) {
            textOnline.setText("离线");
        } else if (resulet.getLive().equals("ON")) {//设备判断
            textOnline.setText("在线");

        } else {
            textOnline.setText("离线");
        }
    }
}
