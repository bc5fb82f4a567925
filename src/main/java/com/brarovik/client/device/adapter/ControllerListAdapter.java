/*
 * Fills a controller row from a DeviceResulet, which is a different bean from the other adapters:
 * the name comes from getNam and the state from the "SWI" key of getAttrs JSON. The state is shown
 * only when live is "ON" and is cleared otherwise.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DeviceResulet;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ControllerListAdapter extends BaseRecyclerViewAdapter<DeviceResulet> {

    public ControllerListAdapter(Context context, List<DeviceResulet> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceResulet resulet) {
        TextView textOnline = holder.getView(R.id.tv_isOnline);
        TextView textState = holder.getView(R.id.tv_state);
        TextView textName = holder.getView(R.id.tv_name);
        textName.setText(resulet.getNam());

        // As in the other adapters, a null live is treated as offline.
        if ("ON".equals(resulet.getLive())) {//设备判断
            textOnline.setText("在线");
            String s = resulet.getAttrs();
            try {
                // A null attrs becomes "", which makes JSONObject throw, so the catch blanks the
                // state.
                JSONObject jsonObject = new JSONObject(s == null ? "" : s);
                String swi = jsonObject.getString("SWI");
                // Exactly "ON" shows the on text; every other SWI value shows the off text.
                if (swi.equals("ON")) {
                    textState.setText("开启");
                } else {
                    textState.setText("关闭");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                textState.setText("");
            }
        } else {
            textOnline.setText("离线");
            textState.setText("");
        }
    }
}
