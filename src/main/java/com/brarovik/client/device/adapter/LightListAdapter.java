/*
 * Fills a light row with its name, online text and on/off state. The state comes from the swi
 * field of attrsA, mapped by gson onto Light. Unlike most adapters here, the state is read for any
 * non-null live, online or not.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.device.bean.Light;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class LightListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    private Gson gson = new Gson();

    public LightListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content resulet) {
        TextView textName = holder.getView(R.id.tv_name);
        TextView textOnline = holder.getView(R.id.tv_isOnline);
        TextView textContent = holder.getView(R.id.tv_state);

        textName.setText(resulet.getName());
        // Only a null live blanks the state without reading attrsA.
        if (resulet.getLive() == null) {
            textOnline.setText("离线");
            textContent.setText("");
        } else {
            // Any non-null live other than "ON" shows offline but still reaches the state parsing
            // below.
            if (resulet.getLive().equals("ON")) {
                textOnline.setText("在线");
            } else {
                textOnline.setText("离线");
            }
            // A null attrsA or a missing swi field clears the state.
            Light light = gson.fromJson(resulet.getAttrsA(), Light.class);
            if (light == null || light.swi == null) {
                textContent.setText("");
            } else if (light.swi.equals("1")) {
                textContent.setText("开启");
            } else if (light.swi.equals("0")) {
                textContent.setText("关闭");
            }
        }
    }
}
