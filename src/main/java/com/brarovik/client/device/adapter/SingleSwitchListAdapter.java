/*
 * Binds a single-switch device row. The online label depends on the live value, and the state
 * label shows on or off from the status string, but only while the device is online. An offline or
 * unknown device gets an empty state text.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class SingleSwitchListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    public SingleSwitchListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content content) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvIsOnline = (TextView) holder.getView(R.id.tv_isOnline);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        // The null check has to run before equals is called on the live value. Any live value
        // other than exactly "ON" also counts as offline, for example "on" or "OFF".
        if (content.getLive() == null) {
            tvIsOnline.setText("离线");
            // The state text is cleared here so that a reused holder does not keep the on/off text
            // of an earlier row.
            tvState.setText("");
        } else {
            if (content.getLive().equals("ON")) {
                tvIsOnline.setText("在线");
                // The status is compared from the literal side, so a null status matches neither
                // "1" nor "0". In that case, and for any other value, the state text keeps
                // whatever it already held.
                if ("1".equals(content.getStatus())) {
                    tvState.setText("开");
                } else if ("0".equals(content.getStatus())) {
                    tvState.setText("关");
                }


            } else {
                tvIsOnline.setText("离线");
                tvState.setText("");
            }
        }

        // The name is set last but unconditionally, so it appears on every path.
        tvName.setText(content.getName());

    }
}
