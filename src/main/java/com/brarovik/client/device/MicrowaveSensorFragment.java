/*
 * Lists devices of type "peopleSensor" with a MicrowaveSensorListAdapter. getContent requests them
 * through getTypeDevice with the handler, and a message with what 1 supplies the list for a new
 * adapter. showPopWindow is empty, so choosing a position opens no popup.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.MicrowaveSensorListAdapter;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class MicrowaveSensorFragment extends BaseDeviceFragment {

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                List<DeviceNewResult.Content> list = (List<DeviceNewResult.Content>) msg.obj;
                MicrowaveSensorListAdapter adapter = new MicrowaveSensorListAdapter(mContext, list, R.layout.item_microwave_sensor_list);
                setAdapter(adapter);

            }


        }
    };


    @Override
    protected void getContent() {
        getTypeDevice("peopleSensor", handler);

    }

    /**
     * No popup or control is offered for these devices.
     */
    @Override
    protected void showPopWindow(int position) {


    }
}
