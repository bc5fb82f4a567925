/*
 * Lists single-switch devices of type "oneswi" and lets the user switch a live one on or off from
 * a centred popup. getContent passes the handler to getTypeDevice. When a message with what 1
 * arrives, its list replaces the field and a new adapter is set. showPopWindow reads that same
 * list by position, so a list must have been delivered before a row is used. Dismissing the popup
 * requests the list again and restores full background alpha, so the rows show the state fetched
 * after any command.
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
import com.brarovik.client.device.adapter.SingleSwitchListAdapter;
import com.brarovik.client.device.bean.Oneswi;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.List;

/**
 * 智能开关
 */

public class SingleSwitchFragment extends BaseDeviceFragment {

    /**
     * Bound to the looper of the thread that constructs the fragment. Only what == 1 is acted on,
     * and its obj is cast unchecked to the device list.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new SingleSwitchListAdapter(mContext,list, R.layout.item_single_switch_list));
            }
        }
    };
    private List<DeviceNewResult.Content> list;

    @Override
    protected void getContent() {
        getTypeDevice("oneswi",handler);
    }

    @Override
    protected void showPopWindow(int position) {
        View view = null;
        PopupWindow popupWindow = null;
        // The position indexes the list last delivered to the handler, which is also the list the
        // current adapter shows.
        final DeviceNewResult.Content deviceResulet = list.get(position);
        // A device whose live value is null or "OFF" gets no popup. The check comes before the
        // alpha change, so nothing has to be undone on this path.
        if (deviceResulet.getLive() == null){
            return;
        } else if (deviceResulet.getLive().equals("OFF") ){
            return;
        }
        // Dims the screen behind the popup; onDismiss sets the alpha back to 1.0.
        setBackgroundAlpha(0.6f);
        LogUtils.e("////////////",gson.toJson(deviceResulet));
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_single_switch, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvOpen = (TextView) view.findViewById(R.id.tv_open);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvName.setText(deviceResulet.getNam());
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open sends swi "1" with type "oneswi" to the device identified by sourceId, mac
                // and supplier.
                Oneswi oneswi = new Oneswi();
                oneswi.swi = "1";
                oneswi.type = "oneswi";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(oneswi),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Oneswi oneswi = new Oneswi();
                // Close differs from open only in sending swi "0".
                oneswi.swi = "0";
                oneswi.type = "oneswi";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(oneswi),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        // The size comes from dimension resources. Focusable and outside-touchable let a tap
        // outside or the back key dismiss the popup, which runs the refresh below.
        popupWindow = new PopupWindow(view, (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y342));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reloads the whole list rather than patching one row, so a new adapter is built
                // from the fetched state.
                getTypeDevice("oneswi",handler);
                setBackgroundAlpha(1.0f);
            }
        });
    }
}
