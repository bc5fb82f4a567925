/*
 * Binds a curtain-switch row. The name is always set, and the online label follows the live value.
 * While the device is online, the attrsA JSON is parsed with Gson into a Glystro, and its swi
 * field selects an open or closed label. Offline rows get an empty state text.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.device.bean.Glystro;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class SwitchCurtainListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    /**
     * A single Gson instance is kept per adapter and reused for every row this adapter parses.
     */
    private Gson gson = new Gson();

    public SwitchCurtainListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content content) {
        TextView tvIsOnline = (TextView) holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        // The name is set before any branching, so it is shown on every path, offline ones
        // included.
        tv_name.setText(content.getName());

        // The null check comes before equals is called on the live value. Any value other than an
        // exact "ON" is treated as offline.
        if (content.getLive() == null) {
            tvIsOnline.setText("离线");
            tvState.setText("");
        } else {
            if (content.getLive().equals("ON")) {
                tvIsOnline.setText("在线");
                // Parsed only when the device is online; other rows clear the state text.
                Glystro glystro = gson.fromJson(content.getAttrsA(), Glystro.class);

                // A missing swi or attrsA reads as closed; a value other than "1" or "0" leaves
                // the state text unchanged.
                if (glystro == null || glystro.swi == null) {
                    tvState.setText("关闭");
                } else if (glystro.swi.equals("1")) {
                    // For example, attrsA {"swi":"1"} displays 开启 (open), and {"swi":"0"} displays
                    // 关闭 (closed).
                    tvState.setText("开启");
                } else if (glystro.swi.equals("0")) {
                    tvState.setText("关闭");
                }

            } else {
                tvIsOnline.setText("离线");
                // The state text is cleared so that a reused holder does not show an earlier
                // device's open or closed state.
                tvState.setText("");

            }
        }


    }
}
