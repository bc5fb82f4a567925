/*
 * Lists "threeKeyPanel" devices with the single-switch adapter and a panel row layout. For a live
 * panel it shows a popup with three toggles, one per key. Each toggle starts from SW1, SW2 and SW3
 * in the device's lastAttrs JSON. When clicked, a toggle sends a command for its own key only. The
 * handler's delivered list backs both the adapter and showPopWindow, and dismissing the popup
 * reloads it and restores the background.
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

/**
 * 3键面板
 */

public class ThreeKeyPanelFragment extends BaseDeviceFragment {

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new SingleSwitchListAdapter(mContext,list, R.layout.item_twokey_panel_list));
            }
        }
    };
    private List<DeviceNewResult.Content> list;

    @Override
    protected void getContent() {
        getTypeDevice("threeKeyPanel",handler);
    }

    @Override
    protected void showPopWindow(int position) {
        View  view = null;
        PopupWindow popupWindow = null;
        final DeviceNewResult.Content deviceResulet = list.get(position);
        // Offline here means a null live value or the string "0", not "OFF" as in the other device
        // fragments.
        if (deviceResulet.getLive() == null){
            return;
        } else if (deviceResulet.getLive().equals("0")){
            return;
        }
        setBackgroundAlpha(0.6f);
        String attrsA1 = deviceResulet.getAttrsA();
        gson.fromJson(attrsA1, Pendel.class);
        String lastAttrs = deviceResulet.getLastAttrs();
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_threekey_panel, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ToggleButton tbOpen1 = (ToggleButton) view.findViewById(R.id.tb_open1);
        ToggleButton tbOpen2 = (ToggleButton) view.findViewById(R.id.tb_open2);
        ToggleButton tbOpen3 = (ToggleButton) view.findViewById(R.id.tb_open3);
        tvName.setText(deviceResulet.getNam());
        // Null or empty lastAttrs shows all three keys as off.
        if (TextUtils.isEmpty(lastAttrs)){
            tbOpen1.setChecked(false);
            tbOpen2.setChecked(false);
            tbOpen3.setChecked(false);
        } else{
            // For example, {"SW1":"ON","SW2":"OFF","SW3":"ON"} checks toggles 1 and 3. All three
            // keys are read before any toggle is set, so a missing key throws and leaves every
            // toggle as the layout made it. Only the exact string "ON" counts as on.
            try {
                JSONObject object = new JSONObject(lastAttrs);
                String sw1 = object.getString("SW1");
                String sw2 = object.getString("SW2");
                String sw3 = object.getString("SW3");

                if (sw1.equals("ON")){
                    tbOpen1.setChecked(true);
                } else {
                    tbOpen1.setChecked(false);
                }
                if (sw2.equals("ON")){
                    tbOpen2.setChecked(true);
                } else {
                    tbOpen2.setChecked(false);
                }
                if (sw3.equals("ON")){
                    tbOpen3.setChecked(true);
                } else {
                    tbOpen3.setChecked(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // These are click listeners, not checked-change listeners, so setting the initial state
        // above sends nothing. By the time onClick runs, isChecked already holds the new state.
        tbOpen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = ((ToggleButton) view).isChecked();
                // Each command carries the key number and only that key's field. For example,
                // turning key 1 on sends key "1", type "threeKeyPanel" and sw1 "1", and leaves sw2
                // and sw3 unset on the object.
                SWTK4  swtk = new SWTK4();
                swtk.key="1";
                swtk.type = "threeKeyPanel";
                if (!checked){
                    swtk.sw1 = "0";
                } else {
                    swtk.sw1="1";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(swtk),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        tbOpen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = ((ToggleButton) view).isChecked();
                SWTK4  swtk = new SWTK4();
                // Key 2 mirrors key 1, with key "2" and sw2.
                swtk.key="2";
                swtk.type = "threeKeyPanel";
                if (!checked){
                    swtk.sw2 = "0";
                } else {
                    swtk.sw2="1";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(swtk),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        tbOpen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = ((ToggleButton) view).isChecked();
                SWTK4  swtk = new SWTK4();
                // Key 3 sends sw3 the same way.
                swtk.key="3";
                swtk.type = "threeKeyPanel";
                if (!checked){
                    swtk.sw3 = "0";
                } else {
                    swtk.sw3="1";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(swtk),deviceResulet.getMac(),deviceResulet.getSupplier());
            }
        });
        // The height uses y442, against y342 for the one-key switch and curtain popups.
        popupWindow = new PopupWindow(view, (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y442));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fetches the panels again on dismiss so each row reflects the switched keys, then
                // undoes the dimming.
                getTypeDevice("threeKeyPanel",handler);
                setBackgroundAlpha(1.0f);
            }
        });
    }
}
