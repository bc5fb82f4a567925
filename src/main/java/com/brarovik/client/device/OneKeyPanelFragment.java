/*
 * Lists one-key panel devices and opens a popup with a single switch for the chosen one. Devices
 * arrive through getTypeDevice with type "oneKeyPanel" and the handler, which stores the list and
 * builds a SingleSwitchListAdapter. The popup's toggle starts from the SW1 value in lastAttrs, and
 * each click sends an SWTK4 command for key 1. Dismissing the popup refetches the list and
 * restores the background.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.SingleSwitchListAdapter;
import com.brarovik.client.device.bean.Pendel;
import com.brarovik.client.device.bean.SWTK4;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyPanelFragment extends BaseDeviceFragment {

    /**
     * Null until the first what-1 message, since getContent does not seed it; showPopWindow
     * indexes it by position.
     */
    private List<DeviceNewResult.Content> list;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                SingleSwitchListAdapter adapter = new SingleSwitchListAdapter(mContext, list, R.layout.item_onekey_panel_list);
                setAdapter(adapter);
            }

        }
    };


    @Override
    protected void getContent() {
        getTypeDevice("oneKeyPanel", handler);

    }

    @Override
    protected void showPopWindow(int position) {
        final DeviceNewResult.Content deviceResulet1 = list.get(position);

        // No popup is shown for a device whose live value is missing or "0".
        if(deviceResulet1.getLive() ==null){
            return;
        }
        if (deviceResulet1.getLive().equals("0")){
            return;
        }


        setBackgroundAlpha(0.6f);

        Pendel pendel = gson.fromJson(deviceResulet1.getAttrsA(), Pendel.class);
        if (pendel != null) {
            pendel.getStatus();
        }



        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_onekey_panel, null);
        TextView textView = view.findViewById(R.id.tv_name);
        ToggleButton toggleButton = view.findViewById(R.id.tb_open1);


        textView.setText(deviceResulet1.getNam());


        String lastAttrs = deviceResulet1.getLastAttrs();


        // Only SW1 is read, and only "ON" counts as on; an empty lastAttrs shows off. If SW1 is
        // missing or lastAttrs is not JSON, the exception is printed and the toggle is left unset.
        if (TextUtils.isEmpty(lastAttrs)) {
            toggleButton.setChecked(false);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(lastAttrs);
                String lastSW = jsonObject.getString("SW1");
                if (lastSW.equals("ON")) {
                    toggleButton.setChecked(true);
                } else {
                    toggleButton.setChecked(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Each click sends key "1" with sw1 set to "1" when the toggle is now checked and "0" when
        // it is unchecked.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = ((ToggleButton) view).isChecked();


                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "1";
                swtk4.type = "oneKeyPanel";
                if (isCheck) {
                    swtk4.sw1 = "1";
                } else {
                    swtk4.sw1 = "0";
                }
                controlDeviceNew(deviceResulet1.getSourceId(), gson.toJson(swtk4),deviceResulet1.getMac(), deviceResulet1.getSupplier());

            }
        });




        PopupWindow popupWindow = new PopupWindow(view, (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y442));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Refetching on dismiss lets the row show the switch state after any command sent
                // from the popup.
                getTypeDevice("oneKeyPanel", handler);

                setBackgroundAlpha(1f);
            }
        });
    }
}
