/*
 * Fills a temperature and humidity sensor row. When live is "ON", gson maps attrsA onto
 * HumitureSensor and the row shows both readings. For a null live or any other live value, the
 * content is cleared.
 */
package com.brarovik.client.device.adapter;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.device.bean.HumitureSensor;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class HumitureSensorListAdapter extends BaseRecyclerViewAdapter<DeviceNewResult.Content> {

    private Gson gson = new Gson();

    public HumitureSensorListAdapter(Context context, List<DeviceNewResult.Content> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceNewResult.Content resulet) {
        TextView textName = holder.getView(R.id.tv_name);
        TextView textOnline = holder.getView(R.id.tv_isOnline);
        TextView textContent = holder.getView(R.id.tv_state);

        textName.setText(resulet.getName());
        if (resulet.getLive() == null) {
            textOnline.setText("离线");
            textContent.setText("");
        } else if (resulet.getLive().equals("ON")) {
            textOnline.setText("在线");
            // A null or empty attrsA makes gson return null and the content is left blank; missing
            // fields print as "null".
            HumitureSensor sensor = gson.fromJson(resulet.getAttrsA(), HumitureSensor.class);
            if (sensor == null) {
                textContent.setText("");
            } else {
                // For example, readings of 25 and 60 produce "温度:25℃ 湿度:60%".
                textContent.setText("温度:" + sensor.CurrentTemperature + "℃ " + "湿度:" + sensor.CurrentHumidity + "%");
            }
        } else {
            textOnline.setText("离线");
            textContent.setText("");
        }
    }
}
