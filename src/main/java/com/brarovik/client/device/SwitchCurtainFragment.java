/*
 * Lists curtain devices of type "glystro" and lets the user send open or close to a live one from
 * a centred popup. The handler installs each delivered list with a new adapter, and showPopWindow
 * reads that list by position. Each button sends one command with no local state change.
 * Dismissing the popup reloads the list and restores full background alpha.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.SwitchCurtainListAdapter;
import com.brarovik.client.device.bean.Glystro;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开合帘列表
 */

public class SwitchCurtainFragment extends BaseDeviceFragment {

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new SwitchCurtainListAdapter(mContext,list, R.layout.item_switch_curtain_list));
            }
        }
    };
    private List<DeviceNewResult.Content> list;
    @Override
    protected void getContent() {
        // Non-null until the handler delivers the fetched list.
        list = new ArrayList<>();
        getTypeDevice("glystro",handler);
    }

    @Override
    protected void showPopWindow(int position) {
        View view = null;
        PopupWindow popupWindow = null;
        final DeviceNewResult.Content deviceResulet = list.get(position);
        // A null or "OFF" live value means no popup, and the background alpha is left unchanged.
        if (deviceResulet.getLive() == null){
            return;
        } else if (deviceResulet.getLive().equals("OFF") ){
            return;
        }
        setBackgroundAlpha(0.6f);
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_switch_curtain, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvOpen = (TextView) view.findViewById(R.id.tv_open);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvName.setText(deviceResulet.getNam());
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open sends swi "1" with type "glystro" to the device's sourceId, mac and
                // supplier. Close below differs only in swi "0".
                Glystro glystro = new Glystro();
                glystro.swi = "1";
                glystro.type = "glystro";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(glystro),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glystro glystro = new Glystro();
                glystro.swi = "0";
                glystro.type = "glystro";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(glystro),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        // Both buttons only send commands and leave the popup open; a tap outside or back
        // dismisses it, which triggers the reload.
        popupWindow = new PopupWindow(view, (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y342));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView,Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fetches "glystro" again so the rows reflect any command sent, then undoes the
                // dimming.
                getTypeDevice("glystro",handler);
                setBackgroundAlpha(1.0f);
            }
        });
    }
}
