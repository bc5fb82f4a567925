/*
 * Fills an air-conditioner row with the device name, online text and on/off state. The state is
 * shown only when live equals "ON", and it is read from the "status" key of the attrsA JSON.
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

import org.json.JSONException;
import org.json.JSONObject;

public class AirConditionListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    private Gson gson = new Gson();

    public AirConditionListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content resulet) {
        TextView textOnline = holder.getView(R.id.tv_isOnline);
        TextView textState = holder.getView(R.id.tv_state);
        TextView textName = holder.getView(R.id.tv_name);
        textName.setText(resulet.getName());

        // A null live counts as offline and blanks the state, so a recycled row shows no old
        // value.
        if (resulet.getLive() == null) {
            textOnline.setText("离线");
            textState.setText("");
        } else if (resulet.getLive().equals("ON")) {//设备判断
            textOnline.setText("在线");
            String s = resulet.getAttrsA();
            try {
                // A null attrsA becomes "", which JSONObject rejects, so control goes to the catch
                // and the state is cleared.
                JSONObject jsonObject = new JSONObject(s == null ? "" : s);
                String status = jsonObject.getString("status");
                // Status "1" shows on; any other value shows off. A missing key clears the
                // state text.
                if (status.equals("1")) {
                    textState.setText("开启");
                } else {
                    textState.setText("关闭");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                textState.setText("");
            }
        } else {
            // Offline clears the state text so a recycled row keeps no old value.
            textOnline.setText("离线");
            textState.setText("");
        }
    }
}
