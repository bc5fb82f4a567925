/*
 * Lists smoke sensors fetched with the type "smokeSensor". Each list delivered by the handler with
 * what 1 replaces the field and gets a fresh adapter. Rows open no popup, because showPopWindow is
 * empty.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.SmokeAdapater;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 烟感
 */

public class SmokeFragment extends BaseDeviceFragment {
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new SmokeAdapater(mContext,list,R.layout.item_somke));
            }
        }
    };
    private List<DeviceNewResult.Content> list;

    @Override
    protected void getContent() {
        // Starts with an empty list, so the field is non-null until the first delivery replaces
        // it.
        list = new ArrayList<>();
        getTypeDevice("smokeSensor",handler);
    }

    @Override
    protected void showPopWindow(int position) {
    }
}
