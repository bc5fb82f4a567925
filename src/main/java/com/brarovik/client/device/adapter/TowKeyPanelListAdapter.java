/*
 * Binds a two-key panel row. It sets the device name and an online or offline label from the live
 * value. Only an exact "ON" shows online, and null or any other value shows offline.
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

public class TowKeyPanelListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    /**
     * This field is not read by convert in this class.
     */
    private Gson gson = new Gson();

    public TowKeyPanelListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content content) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvIsOnline = (TextView) holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        tvName.setText(content.getName());

        // Checking for null first keeps equals from being called on a missing live value.
        if (content.getLive() == null) {
            tvIsOnline.setText("离线");
        } else {
            // For example, "ON" shows 在线 (online), while "OFF", "on" or "" show 离线 (offline).
            if (content.getLive().equals("ON")) {
                tvIsOnline.setText("在线");
            } else {
                tvIsOnline.setText("离线");
            }
        }


    }
}
