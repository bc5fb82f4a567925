/*
 * Fills a row with the device name, online text and a rise/fall state. The online text depends
 * only on live being exactly "ON". The state comes from the Content's status field, not from attrs
 * JSON.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class CLRL6ListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    private Gson gson = new Gson();

    public CLRL6ListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content resulet) {
        TextView textOnline = holder.getView(R.id.tv_isOnline);
        TextView textState = holder.getView(R.id.tv_state);
        TextView textName = holder.getView(R.id.tv_name);
        textName.setText(resulet.getName());

        // Null live and any value other than "ON" both show the offline text.
        if (resulet.getLive() == null) {
            textOnline.setText("离线");
        } else if (resulet.getLive().equals("ON")) {//设备判断
            textOnline.setText("在线");

        } else {
            textOnline.setText("离线");
        }
        // Runs whether or not the device is online; a null status and values other than
        // "1"/"0" leave the text unchanged.
        if ("1".equals(resulet.getStatus())) {
            // A status of "1" shows the rise text and "0" shows the fall text.
            textState.setText("上升");
        } else if ("0".equals(resulet.getStatus())) {
            textState.setText("下降");
        }
    }
}
