/*
 * Fills a door/window sensor row with its name, online text and open/closed content. The content
 * comes from the "status" key of attrsA and is parsed only when live is "ON".
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DoorWindowAdapater extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    public DoorWindowAdapater(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content resulet) {
        TextView textName = holder.getView(R.id.tv_name);
        TextView textOnline = holder.getView(R.id.tv_isOnline);
        TextView textContent = holder.getView(R.id.tv_content);
        // Cleared first so every path that does not set it, including the offline branch and the
        // catch, leaves it blank.
        textContent.setText("");

        if (resulet.getLive() == null) {
            textOnline.setText("离线");
        } else if (resulet.getLive().equals("ON")) {
            textOnline.setText("在线");
            String attrs = resulet.getAttrsA();
            try {
                // A null attrsA becomes "" and throws, so the content stays blank from the clear
                // above.
                JSONObject jsonObject = new JSONObject(attrs == null ? "" : attrs);
                String status = jsonObject.getString("status");
                // Only "0" shows closed; "1" and any other status show open.
                if (status.equals("0")){
                    textContent.setText("关闭");
                }else {
                    textContent.setText("打开");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Content text was cleared above, so a recycled row shows no stale value.
            textOnline.setText("离线");
        }
        textName.setText(resulet.getName());
    }
}
