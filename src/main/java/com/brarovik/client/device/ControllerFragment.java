/*
 * Shows a device list and a popup for a tapped row. getContent fetches devices through the static
 * utils.getTypeDevice with handler as the callback, and handler sets a ControllerListAdapter when
 * a message with what 1 arrives. The popup has no controls wired here and does not read the tapped
 * position.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.ControllerListAdapter;
import com.brarovik.client.device.util.utils;
import com.brarovik.client.utils.DimenUtils;

import java.util.List;

public class ControllerFragment extends BaseDeviceFragment {

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The raw list goes straight to the adapter without being kept, so the fragment
                // holds no rows of its own.
                List list = (List) msg.obj;
                setAdapter(new ControllerListAdapter(mContext, list, R.layout.item_microwave_sensor_list));
            }
        }
    };

    @Override
    protected void getContent() {
        utils.getTypeDevice(mContext, "CL-RL6", handler);
    }

    @Override
    protected void showPopWindow(int position) {
        /**
         * 自定义弹出框
         */
        setBackgroundAlpha(0.6f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_device_controller, null);
        PopupWindow popupWindow = new PopupWindow(
                inflate,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538),
                (int) DimenUtils.generateSize(mContext, R.dimen.y342)
        );

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        // Dismissing only restores the screen alpha dimmed before inflation; unlike the other
        // device popups, nothing is fetched again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置窗口显示
                setBackgroundAlpha(1f);
            }
        });
    }

}
