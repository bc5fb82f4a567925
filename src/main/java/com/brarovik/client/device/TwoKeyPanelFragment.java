/*
 * Lists two-key panel devices and opens a popup for switching each key. getContent passes the
 * handler to getTypeDevice with type "twoKeyPanel". When a message with what 1 arrives, the
 * handler stores its list and binds a SingleSwitchListAdapter. showPopWindow reads the item at the
 * tapped position from that stored list, so it depends on the handler having run first. Each
 * toggle click sends a JSON command through controlDeviceNew. Dismissing the popup requests the
 * list again and restores the background alpha.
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

public class TwoKeyPanelFragment extends BaseDeviceFragment {
    /**
     * Replaced as a whole on each handler message, and showPopWindow indexes into it, so a
     * position refers to the list last bound to the adapter.
     */
    private List<DeviceNewResult.Content> list;
    /**
     * The no-argument Handler delivers messages on the Looper of the thread that creates the
     * fragment; messages whose what is not 1 are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Only the List type is checked at runtime, not its element type.
                list = (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new SingleSwitchListAdapter(mContext, list, R.layout.item_threekey_panel_list));
            }
        }
    };

    @Override
    protected void getContent() {
        getTypeDevice("twoKeyPanel", handler);
    }


    @Override
    protected void showPopWindow(int position) {
        DeviceNewResult.Content deviceResulet = list.get(position);
        // A null live returns before the background is dimmed, so nothing on screen changes.
        if (deviceResulet.getLive() == null) return;
        if (deviceResulet.getLive().equals("0")) {

        } else {
            // Dimmed before the popup is shown; the dismiss listener sets it back to 1.
            setBackgroundAlpha(0.6f);
            String attrs = deviceResulet.getAttrsA();
            Pendel pendel = gson.fromJson(attrs, Pendel.class);
            String status = pendel == null ? null : pendel.getStatus();
            //设备开关状态

            View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_twokey_panel, null);
            TextView textName = (TextView) popView.findViewById(R.id.tv_name);
            ToggleButton tbClose1 = (ToggleButton) popView.findViewById(R.id.tb_open1);
            ToggleButton tbClose2 = (ToggleButton) popView.findViewById(R.id.tb_open2);
            textName.setText(deviceResulet.getNam());
            String lastAttrs = deviceResulet.getLastAttrs();
            // With no last state, both keys start unchecked.
            if (TextUtils.isEmpty(lastAttrs)) {
                tbClose1.setChecked(false);
                tbClose2.setChecked(false);
            } else {
                try {
                    // lastAttrs must be a JSON object with SW1 and SW2. If SW1 is missing,
                    // getString throws before SW2 is read, so both toggles keep their inflated
                    // state.
                    JSONObject jsonObject = new JSONObject(lastAttrs);
                    tbClose1.setChecked(jsonObject.getString("SW1").equals("ON"));
                    tbClose2.setChecked(jsonObject.getString("SW2").equals("ON"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            tbClose1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToggleButton tb = (ToggleButton) v;
                    // A ToggleButton flips its checked state before calling the click listener, so
                    // isChecked is the state the user just asked for.
                    boolean isChecked = tb.isChecked();
                    // The command names key "1" and sets only sw1. For example, switching key 1 on
                    // builds key "1", type "twoKeyPanel" and sw1 "1".
                    SWTK4 swi = new SWTK4();
                    swi.key = "1";
                    swi.type = "twoKeyPanel";
                    if (!isChecked) {
                        swi.sw1 = "0";
                    } else {
                        swi.sw1 = "1";
                    }
                    String s = gson.toJson(swi);
                    // Targets the device captured when the popup opened, using its sourceId, mac
                    // and supplier.
                    controlDeviceNew(deviceResulet.getSourceId(), s, deviceResulet.getMac(), deviceResulet.getSupplier());
                }
            });
            tbClose2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToggleButton tb = (ToggleButton) v;
                    boolean isChecked = tb.isChecked();
                    // Same command shape as key 1, but with key "2" and sw2.
                    SWTK4 swi = new SWTK4();
                    swi.key = "2";
                    swi.type = "twoKeyPanel";
                    if (!isChecked) {
                        swi.sw2 = "0";
                    } else {
                        swi.sw2 = "1";
                    }
                    String s = gson.toJson(swi);
                    controlDeviceNew(deviceResulet.getSourceId(), s, deviceResulet.getMac(), deviceResulet.getSupplier());
                }
            });

            // The popup is sized from the x538 and y442 dimension resources through DimenUtils.
            final PopupWindow popupwindow = new PopupWindow(popView, (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y442));
            popupwindow.setOutsideTouchable(true);
            popupwindow.setTouchable(true);
            popupwindow.setFocusable(true);
            // Shown centered in the window that holds recyclerView.
            popupwindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);

            popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Reloads the list so the adapter rows show the states just toggled; the
                    // handler rebinds them when the reply arrives.
                    getTypeDevice("twoKeyPanel", handler);
                    setBackgroundAlpha(1f);
                }
            });
        }
    }
}
