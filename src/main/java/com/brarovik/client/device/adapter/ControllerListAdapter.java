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

/**
 * Row adapter for controllers using the older DeviceResulet bean.
 */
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

        // Unlike the other adapters, a null live is not checked here and throws.
        if (resulet.getLive().equals("ON")) {//设备判断
            textOnline.setText("在线");
            String s = resulet.getAttrs();
            try {
                JSONObject jsonObject = new JSONObject(s);
                String swi = jsonObject.getString("SWI");
                // Only "ON" in SWI shows on; anything else shows off.
                if (swi.equals("ON")) {
                    textState.setText("开启");
                } else {
                    textState.setText("关闭");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            textOnline.setText("离线");
            textState.setText("");
        }
    }
}
