/*
 * Lists devices fetched with the type string "PM2.5" and shows them through TempHumAdapater. Each
 * list delivered with what 1 replaces the field and gets a fresh adapter. Rows open no popup.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.TempHumAdapater;
import com.brarovik.client.network.bean.device.DeviceNewResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 温湿度
 */

public class TemphumFragment extends BaseDeviceFragment {

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new TempHumAdapater(mContext,list, R.layout.item_temphun));
            }
        }
    };
    private List<DeviceNewResult.Content> list;


    @Override
    protected void getContent() {
        // The request type is "PM2.5", and the field starts empty so it is non-null until the
        // handler replaces it.
        list = new ArrayList<>();
        getTypeDevice("PM2.5",handler);
    }

    @Override
    protected void showPopWindow(int position) {

    }
}
