/*
 * Lists devices of the curtain type and, for a tapped online device, opens a popup with two
 * command buttons. getContent calls the inherited getTypeDevice with handler as the callback, and
 * handler keeps the delivered list and sets a CurtainListAdapter. showPopWindow takes the tapped
 * row from that list, and each dismissal requests the list again.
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
import com.brarovik.client.device.adapter.CurtainListAdapter;
import com.brarovik.client.device.bean.Curtain;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class CurtainFragment extends BaseDeviceFragment {

    /**
     * Holds the rows last passed to handler; popup positions index into it.
     */
    private List<DeviceNewResult.Content> list;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages other than what 1 are dropped; a what 1 message carries the new device list
            // in obj.
            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new CurtainListAdapter(mContext, list, R.layout.item_curtain_list));
            }
        }
    };

    @Override
    protected void getContent() {
        list = new ArrayList<>();
        getTypeDevice("curtain", handler);
    }

    @Override
    protected void showPopWindow(int position) {
        // The row is final so the click listeners below can capture it.
        final DeviceNewResult.Content deviceResulet = list.get(position);

        // A null live state or exactly "OFF" skips the popup; any other value shows it.
        if (deviceResulet.getLive() == null)
            return;
        else if (deviceResulet.getLive().equals("OFF"))
            return;

        setBackgroundAlpha(0.6f);
        // Logs the selected row as gson JSON before the popup is built.
        LogUtils.e("////////////",gson.toJson(deviceResulet));
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_device_curtain, null);
        TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        TextView tv_up = (TextView) inflate.findViewById(R.id.tv_up);
        TextView tv_down = (TextView) inflate.findViewById(R.id.tv_down);
        tv_name.setText(deviceResulet.getNam());

        tv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up sends a new Curtain with swi "0" and down sends one with swi "1", both with
                // type curtain, serialized with the row's source id, MAC and supplier.
                Curtain curtain = new Curtain();
                curtain.swi = "0";
                curtain.type = "curtain";
                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(curtain), deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });


        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Curtain curtain = new Curtain();
                curtain.swi = "1";
                curtain.type = "curtain";
                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(curtain), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });


        PopupWindow popupWindow = new PopupWindow(
                inflate,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538),
                (int) DimenUtils.generateSize(mContext, R.dimen.y342)
        );

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        // Closing the popup refetches curtain devices through handler and resets the screen alpha
        // from 0.6 to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置窗口显示
                getTypeDevice("curtain", handler);
                setBackgroundAlpha(1f);
            }
        });
    }
}
