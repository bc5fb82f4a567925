/*
 * Lists devices fetched under the doorSener type, shown through a DoorWindowAdapater. handler
 * replaces list with each what 1 message, and rows open no popup.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.DoorWindowAdapater;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.ArrayList;
import java.util.List;

public class DoorWindowsFragment extends BaseDeviceFragment {

    private List<DeviceNewResult.Content> list;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new DoorWindowAdapater(mContext, list, R.layout.item_doorwindow));
            }
        }
    };

    @Override
    protected void getContent() {
        // Starts empty until handler stores the fetched list.
        list = new ArrayList<>();
        getTypeDevice("doorSener", handler);
    }

    /**
     * Tapping a row does nothing.
     */
    @Override
    protected void showPopWindow(int position) {

    }


}
