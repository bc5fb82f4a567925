/*
 * Loads devices of type "waterSensor" through getTypeDevice. When the handler receives a message
 * with what 1, it stores that list and binds it with a WaterAdapater using the
 * item_infrared_sensor_list row layout.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.WaterAdapater;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.ArrayList;
import java.util.List;

public class WaterFragment extends BaseDeviceFragment {
    private List<DeviceNewResult.Content> list;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new WaterAdapater(mContext, list, R.layout.item_infrared_sensor_list));
            }
        }
    };
    @Override
    protected void getContent() {
        // Starts with an empty list, so the field is non-null until the handler replaces it.
        list = new ArrayList<>();
        getTypeDevice("waterSensor", handler);
    }

    @Override
    protected void showPopWindow(int position) {

    }
}
