/*
 * Lists light devices and opens a control popup for one of them. Each fetch goes through
 * getTypeDevice with type "light" and the handler. A message with what 1 carries the device list,
 * which replaces the list field and becomes a new LightListAdapter. showPopWindow(position) reads
 * that list, fills a popup from the device's attrsA, and sends switch, brightness and colour
 * temperature as Light JSON through controlDeviceNew. The light and color fields hold the values
 * to send and are shared by the popup's listeners; dismissing the popup restores the background
 * and fetches the list again.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.LightListAdapter;
import com.brarovik.client.device.bean.Light;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class LightFragment extends BaseDeviceFragment {

    /**
     * Replaced by every what-1 message; showPopWindow indexes it by position, so it must be the
     * same list the current adapter was built from.
     */
    private List<DeviceNewResult.Content> list;
    /**
     * Only messages with what 1 are handled; any other value is ignored and leaves the list and
     * adapter as they were.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                LightListAdapter adapter = new LightListAdapter(mContext, list, R.layout.item_light_list);
                setAdapter(adapter);

            }


        }
    };


    /**
     * Sets an empty list before the fetch so the field is not null until the handler replaces it.
     */
    @Override
    protected void getContent() {
        list = new ArrayList<>();
        getTypeDevice("light", handler);


    }

    @Override
    public void onResume() {
        // Fetches again on every resume so the rows are rebuilt from the latest device states.
        getTypeDevice("light", handler);
        super.onResume();
    }

    /**
     * Last brightness chosen on the seek bar; set from the device's current luminance when the
     * popup opens.
     */
    private String light = "";
    /**
     * Last colour temperature chosen; set from the device's current temperature when the popup
     * opens.
     */
    private String color = "";
    private String swi = "";


    @Override
    protected void showPopWindow(int position) {


        final DeviceNewResult.Content deviceResulet = list.get(position);
        // A device with no live value, or with live "OFF", gets no popup, and the background stays
        // undimmed.
        if(deviceResulet.getLive()==null){
            return;
        }
        if (deviceResulet.getLive().equals("OFF")){
            return;
        }

        // Dims the window behind the popup; the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.6f);

        LogUtils.e("////////////", gson.toJson(deviceResulet));

        // attrsA is parsed as a Light; the fields read below are the current switch, luminance and
        // temperature. A null or empty attrsA reads as a Light with none of them.
        Light parsed = gson.fromJson(deviceResulet.getAttrsA(), Light.class);
        final Light light = parsed != null ? parsed : new Light();

        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_light, null);
        TextView textView = view.findViewById(R.id.tv_name);
        final SeekBar sb_brightness = view.findViewById(R.id.sb_brightness);
        TextView tv_brightness = view.findViewById(R.id.tv_brightness);
        final SeekBar sb_color_temperature = view.findViewById(R.id.sb_color_temperature);
        TextView tv_color_temperature = view.findViewById(R.id.tv_color_temperature);
        final ToggleButton toggleButton = view.findViewById(R.id.tb_open);


        final String supplier = deviceResulet.getSupplier();


        boolean isChecked = (TextUtils.isEmpty(light.swi) ? false : (light.swi.equals("1") ? true : false));
        toggleButton.setChecked(isChecked);

        textView.setText(deviceResulet.getNam());

        sb_brightness.setProgress(TextUtils.isEmpty(light.luminance) ? 0 : Integer.valueOf(light.luminance));
        // For suppliers "1" and "2" the stored temperature starts at 2700 and moves in steps of 38
        // per progress unit: a temperature of 6500 gives (6500 - 2700) / 38 = 100 as progress, and
        // 2700 gives 0. Other suppliers use the temperature as the progress directly, and an empty
        // value gives 0.
        sb_color_temperature.setProgress(TextUtils.isEmpty(light.temperature) ? 0 : (("1".equals(supplier) || "2".equals(supplier)) ? (Integer.valueOf(light.temperature) - 2700) / 38 : Integer.valueOf(light.temperature)));
        // Seeds the shared values from the device, so tapping a label without moving a seek bar
        // resends the current brightness and temperature.
        LightFragment.this.light = TextUtils.isEmpty(light.luminance) ? "" : light.luminance;
        color = TextUtils.isEmpty(light.temperature) ? "" : light.temperature;
        sb_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Records every progress change, whether it comes from the user or not; nothing is
                // sent until a label is tapped.
                LightFragment.this.light = "" + progress;


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_color_temperature.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {


                if (supplier.equals("1")|| supplier.equals("2")) {




                    // Reverses the mapping used when the popup opens: progress 100 gives 100 * 38
                    // + 2700 = 6500.
                    color = String.valueOf(progress * 38 + 2700);

                } else {
                    color = "" + progress;

                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Sends only the switch state and type, then enables the seek bars when the light is
        // switched on and disables them when it is switched off.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isCheck2 = ((ToggleButton) view).isChecked();


                Light light1 = new Light();
                light1.swi = isCheck2 ? "1" : "0";
                light1.type = "light";

                controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(light1),deviceResulet.getMac(), supplier);


                if (!isCheck2) {
                    sb_brightness.setEnabled(false);
                    sb_color_temperature.setEnabled(false);
                } else {
                    sb_brightness.setEnabled(true);
                    sb_color_temperature.setEnabled(true);
                }

            }
        });


        // Tapping the brightness label sends the switch, brightness and temperature together, but
        // only while the toggle is on; when it is off, nothing is sent.
        tv_brightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toggleButton.isChecked()) {
                    Light light1 = new Light();
                    light1.swi = toggleButton.isChecked() ? "1" : "0";
                    light1.type = "light";
                    light1.luminance = LightFragment.this.light;
                    light1.temperature = color;
                    controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(light1),deviceResulet.getMac(), supplier);
                }

            }
        });

        // Sends the same full payload as the brightness label, so either label applies both values
        // held in the shared fields.
        tv_color_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toggleButton.isChecked()) {
                    Light light1 = new Light();
                    light1.swi = toggleButton.isChecked() ? "1" : "0";
                    light1.type = "light";
                    light1.luminance = LightFragment.this.light;
                    light1.temperature = color;
                    controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(light1),deviceResulet.getMac(), supplier);
                }
            }
        });


        PopupWindow popupWindow = new PopupWindow(view, (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y514));
        // Focusable with outside touches enabled, so a touch outside the popup dismisses it and
        // runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);


        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Refetches so the list shows the state after any commands sent from the popup.
                getTypeDevice("light", handler);

                setBackgroundAlpha(1f);
            }
        });


    }
}
