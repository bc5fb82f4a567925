/*
 * Binds a water-sensor row. The online label follows the live value, and while the device is
 * online the "status" entry of the attrsA JSON selects a normal or an alarm label. An offline
 * device, unreadable JSON or a missing status all leave the content text empty.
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

public class WaterAdapater extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    public WaterAdapater(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content content) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvIsOnline = (TextView) holder.getView(R.id.tv_isOnline);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);

        // The null check comes before equals is called on the live value; only an exact "ON"
        // counts as online.
        if (content.getLive() == null) {
            tvIsOnline.setText("离线");
            tvContent.setText("");
        } else {
            if (content.getLive().equals("ON")) {
                tvIsOnline.setText("在线");
                String attrsA = content.getAttrsA();
                try {
                    // A null attrsA is passed on as "", which org.json rejects, so the row goes to
                    // the catch and gets an empty content text.
                    JSONObject jsonObject = new JSONObject(attrsA == null ? "" : attrsA);
                    // getString throws when "status" is absent, which also leads to the catch.
                    String str = jsonObject.getString("status");
                    // Only exactly "0" shows 正常 (normal); any other value, such as "1", shows 报警
                    // (alarm).
                    if (str.equals("0")) {
                        tvContent.setText("正常");
                    } else {
                        tvContent.setText("报警");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvContent.setText("");
                }

            } else {
                tvIsOnline.setText("离线");
                tvContent.setText("");
            }
        }
        tvName.setText(content.getName());


    }
}
