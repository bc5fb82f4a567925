/*
 * Lists four-key panel devices and opens a popup with one toggle per key for the chosen device.
 * getContent seeds an empty list and requests type "fourKeyPanel" through the handler, which
 * replaces the list and builds a PanelListAdapter. showPopWindow sets the four toggles from the
 * SW1 to SW4 values in lastAttrs. Each toggle sends its own SWTK4 command carrying only its key
 * number and switch value. Dismissing the popup restores the background and refetches the list.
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
import com.brarovik.client.device.adapter.PanelListAdapter;
import com.brarovik.client.device.bean.Pendel;
import com.brarovik.client.device.bean.SWTK4;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PanelFragment extends BaseDeviceFragment {

    /**
     * Replaced on each what-1 message; positions passed to showPopWindow index into it.
     */
    private List<DeviceNewResult.Content> list;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                PanelListAdapter adapter = new PanelListAdapter(mContext, list, R.layout.item_panel_list);
                setAdapter(adapter);
            }

        }
    };


    @Override
    protected void getContent() {
        // Seeded empty so the field is not null before the handler delivers the first list.
        list = new ArrayList<>();

        getTypeDevice("fourKeyPanel", handler);

    }

    @Override
    protected void showPopWindow(int position) {
        final DeviceNewResult.Content deviceResulet = list.get(position);

        // A device with no live value or with live "0" gets no popup, and the background is not
        // dimmed.
        if(deviceResulet.getLive()==null){
            return;
        }
        if (deviceResulet.getLive().equals("0")){
            return;
        }


        // Dimmed here and set back to 1 in the dismiss listener.
        setBackgroundAlpha(0.6f);


        Pendel pendel = gson.fromJson(deviceResulet.getAttrsA(), Pendel.class);
        if (pendel != null) {
            pendel.getStatus();
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_panel, null);
        TextView textView = view.findViewById(R.id.tv_name);
        final ToggleButton toggleButton = view.findViewById(R.id.tb_open1);
        final ToggleButton toggleButton1 = view.findViewById(R.id.tb_open2);
        final ToggleButton toggleButton2 = view.findViewById(R.id.tb_open3);
        final ToggleButton toggleButton3 = view.findViewById(R.id.tb_open4);


        textView.setText(deviceResulet.getNam());


        String lastAttrs = deviceResulet.getLastAttrs();
        //{"SW1":"ON","SW2":"ON","SW3":"ON","SW4":"ON"}

        if (TextUtils.isEmpty(lastAttrs)) {
            toggleButton.setChecked(false);
            toggleButton1.setChecked(false);
            toggleButton2.setChecked(false);
            toggleButton3.setChecked(false);

        } else {
            // All four keys are read before any toggle is set, so one missing key or unparsable
            // JSON throws before the first setChecked and leaves all four toggles unset; the
            // exception is only printed.
            try {
                JSONObject jsonObject = new JSONObject(lastAttrs);
                String lastSW1 = jsonObject.getString("SW1");
                String lastSW2 = jsonObject.getString("SW2");
                String lastSW3 = jsonObject.getString("SW3");
                String lastSW4 = jsonObject.getString("SW4");
                // Only the exact string "ON" checks a toggle; any other value, such as "OFF",
                // unchecks it. SW1 to SW4 map to tb_open1 to tb_open4 in order.
                if (lastSW1.equals("ON")) {
                    toggleButton.setChecked(true);
                } else {
                    toggleButton.setChecked(false);
                }
                if (lastSW2.equals("ON")) {
                    toggleButton1.setChecked(true);
                } else {
                    toggleButton1.setChecked(false);
                }
                if (lastSW3.equals("ON")) {
                    toggleButton2.setChecked(true);
                } else {
                    toggleButton2.setChecked(false);
                }
                if (lastSW4.equals("ON")) {
                    toggleButton3.setChecked(true);
                } else {
                    toggleButton3.setChecked(false);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Keys map to buttons in order: tb_open1 sends key "1" with sw1, and the other three
        // buttons follow with keys 2 to 4. The value is "1" when the button is now checked and "0"
        // otherwise. The other sw fields are not set by this click.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = ((ToggleButton) view).isChecked();


                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "1";
                swtk4.type = "fourKeyPanel";
                if (!isCheck) {
                    swtk4.sw1 = "0";
                } else {
                    swtk4.sw1 = "1";
                }

                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(swtk4),deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });

        // Same command as the first key, but with key "2" and sw2.
        toggleButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = ((ToggleButton) view).isChecked();


                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "2";
                swtk4.type = "fourKeyPanel";
                if (!isCheck) {
                    swtk4.sw2 = "0";
                } else {
                    swtk4.sw2 = "1";
                }


                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(swtk4),deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });

        // Third button: key "3" and sw3, built the same way.
        toggleButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = ((ToggleButton) view).isChecked();


                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "3";
                swtk4.type = "fourKeyPanel";
                if (!isCheck) {
                    swtk4.sw3 = "0";
                } else {
                    swtk4.sw3 = "1";
                }


                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(swtk4),deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });

        // Fourth button: key "4" and sw4.
        toggleButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = ((ToggleButton) view).isChecked();


                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "4";
                swtk4.type = "fourKeyPanel";
                if (!isCheck) {
                    swtk4.sw4 = "0";
                } else {
                    swtk4.sw4 = "1";
                }


                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(swtk4),deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });


        // Same size as the one-key popup, taken from the x538 and y442 dimension resources;
        // focusable with outside touches enabled, so tapping outside dismisses it.
        PopupWindow popupWindow = new PopupWindow(view, (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y442));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Refetching after dismiss lets the list rows show the key states after commands
                // sent from the popup.
                getTypeDevice("fourKeyPanel", handler);

                setBackgroundAlpha(1f);
            }
        });
    }
}
