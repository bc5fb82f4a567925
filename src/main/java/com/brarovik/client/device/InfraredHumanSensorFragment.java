/*
 * Lists devices of the infraredSensor type. getContent requests them with handler as the callback,
 * and handler sets an InfraredHumanSensorListAdapter for each what 1 message.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.InfraredHumanSensorListAdapter;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.List;

public class InfraredHumanSensorFragment extends BaseDeviceFragment {

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Rows are not kept in a field, since showPopWindow is empty and never reads them.
                List<DeviceNewResult.Content> list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new InfraredHumanSensorListAdapter(mContext, list, R.layout.item_infrared_human_sensor_list));
            }

        }
    };


    @Override
    protected void getContent() {
        getTypeDevice("infraredSensor", handler);

    }

    /**
     * Tapping a row opens nothing.
     */
    @Override
    protected void showPopWindow(int position) {

    }
}
