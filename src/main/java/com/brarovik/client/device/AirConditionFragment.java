/*
 * Lists the air-conditioner devices of type tempControl and, when one is tapped, opens a popup
 * that shows its current state and sends control commands. The base fragment calls getContent on
 * each resume, and getContent asks getTypeDevice to fetch the devices. The reply comes back
 * through handler, which stores the list and installs a new adapter. A tap calls showPopWindow
 * with the item position; it parses the device's attrsA JSON into the switch, wind speed, work
 * mode and temperature controls, then wires each control to controlDeviceNew. Dismissing the popup
 * fetches the list again, so the next popup reads fresh state.
 */
package com.brarovik.client.device;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.AirConditionListAdapter;
import com.brarovik.client.device.bean.AirCondition;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AirConditionFragment extends BaseDeviceFragment {
    /**
     * Devices in the current list, indexed by the adapter position that showPopWindow receives;
     * each what==1 reply replaces it as a whole.
     */
    private List<DeviceNewResult.Content> list;
    /**
     * Bound to the Looper of the thread that constructs the fragment, so getTypeDevice's callbacks
     * can hand results to that thread through messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what==1 carries data; what==2 (failed request or non-success code) is ignored
            // here, so the previous list and adapter stay on screen.
            if (msg.what == 1) {
                list = (List<DeviceNewResult.Content>) msg.obj;
                // A new adapter is built on every reply, and setAdapter runs the grid setup and
                // item-click wiring again each time.
                setAdapter(new AirConditionListAdapter(mContext, list, R.layout.item_air_condition_list));
            }
        }
    };

    @Override
    protected void getContent() {
        // Starts empty and is filled only when the what==1 reply replaces it.
        list = new ArrayList<>();
        getTypeDevice("tempControl", handler);
    }

    /**
     * Current target temperature as text, shared between showPopWindow and the plus and minus
     * click handlers. It is reset and reparsed for each popup, and those handlers read and rewrite
     * it. It stays empty when attrsA has no parsable temp.
     */
    String temp = "";

    @Override
    protected void showPopWindow(int position) {
        // Looks up the tapped device by position in list, so list must hold the reply that built
        // the current adapter; getSupplier() must be non-null, because equals is called on it
        // throughout.
        final DeviceNewResult.Content deviceResulet = list.get(position);
        // No popup opens for a device whose live state is missing or exactly "OFF"; any other
        // value continues.
        if (deviceResulet.getLive() == null) return;
        if (deviceResulet.getLive().equals("OFF")) return;
        // Dims the activity window while the popup is open; the dismiss listener sets alpha back
        // to 1.
        setBackgroundAlpha(0.6f);
        String attrsA = deviceResulet.getAttrsA();
        String windSpeed = "", workModes = "", swis = "";
        temp = "";
        // Keys are read in this order, and getString throws on the first missing key, so every
        // field after it keeps "". A null attrsA becomes an empty string, which JSONObject
        // rejects, leaving all four empty.
        try {
            JSONObject jsonObject = new JSONObject(attrsA == null ? "" : attrsA);
            windSpeed = jsonObject.getString("windSpeed");
            workModes = jsonObject.getString("workMode");
            swis = jsonObject.getString("swi");
            temp = jsonObject.getString("temp");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Inflated without a parent, so the popup's size comes from the PopupWindow constructor
        // below, not from layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_device_air_condition, null);

        TextView tv_windspeed3 = (TextView) view.findViewById(R.id.tv_windspeed3);
        final TextView tv_windspeed33 = (TextView) view.findViewById(R.id.tv_windspeed33);
        TextView tv_windspeed4 = (TextView) view.findViewById(R.id.tv_windspeed4);
        final TextView tv_windspeed44 = (TextView) view.findViewById(R.id.tv_windspeed44);
        final LinearLayout ll_temp_add = (LinearLayout) view.findViewById(R.id.ll_temp_add);
        final LinearLayout ll_temp_sub = (LinearLayout) view.findViewById(R.id.ll_temp_sub);
        ToggleButton tb_open = (ToggleButton) view.findViewById(R.id.tb_open);
        final TextView tv_temp = (TextView) view.findViewById(R.id.tv_temps);
        // With an empty temp the label shows only the prefix and the unit.
        tv_temp.setText("温度:" + temp + "℃");
        final SeekBar sb_temp = (SeekBar) view.findViewById(R.id.sb_temp);
        final SeekBar sb_mode = (SeekBar) view.findViewById(R.id.sb_mode);
        // Only swi "1" starts the toggle checked; setChecked here sends nothing, because tb_open
        // listens for clicks, not checked changes.
        tb_open.setChecked(swis.equals("1") ? true : false);

        // Controls are enabled only while the unit is on; for an swi other than "0" or "1" their
        // enabled state stays as inflated.
        if (swis.equals("0")) {
            sb_temp.setEnabled(false);
            sb_mode.setEnabled(false);
            ll_temp_add.setEnabled(false);
            ll_temp_sub.setEnabled(false);
        } else if (swis.equals("1")) {
            sb_temp.setEnabled(true);
            sb_mode.setEnabled(true);
            ll_temp_add.setEnabled(true);
            ll_temp_sub.setEnabled(true);
        }
        // The 0–100 range matches the bands the listeners below test. No listener is attached yet,
        // so these calls send nothing.
        sb_temp.setProgress(0);
        sb_temp.setMax(100);
        sb_mode.setProgress(0);
        sb_mode.setMax(100);
        // suppliers 0 and 2 have four wind speed steps, supplier 1 has three
        if (deviceResulet.getSupplier().equals("0") || deviceResulet.getSupplier().equals("2")) {
            // Progress is set through post so it runs after this method has attached the listener.
            // The change then reaches onProgressChanged with fromUser false, which picks the
            // band's background without sending a command. Example: windSpeed "2" posts 75, which
            // falls in the 51–75 band and shows the higher drawable.
            if (windSpeed.equals("0")) {
                sb_temp.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_temp.setProgress(0);
                    }
                });
            } else if (windSpeed.equals("1")) {
                sb_temp.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_temp.setProgress(25);
                    }
                });
            } else if (windSpeed.equals("2")) {
                sb_temp.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_temp.setProgress(75);
                    }
                });
            } else if (windSpeed.equals("3")) {
                // Unlike the other steps, this one runs about 200 ms later.
                sb_temp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sb_temp.setProgress(100);
                    }
                }, 200);
            }
        } else if (deviceResulet.getSupplier().equals("1")) {
            // Supplier 1 has no fourth wind label, so tv_windspeed4 is hidden and tv_windspeed3
            // right-aligned. Here windSpeed "1", "2" and "3" post 0, 50 and 100, and any other
            // value leaves the bar at 0.
            tv_windspeed3.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            tv_windspeed4.setVisibility(View.GONE);
            if (windSpeed.equals("1")) {
                sb_temp.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_temp.setProgress(0);
                    }
                });
            } else if (windSpeed.equals("2")) {
                // Example: windSpeed "2" posts 50, which the supplier-1 branch of the listener
                // puts in its 34–66 band, shown with curtain_status3.
                sb_temp.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_temp.setProgress(50);
                    }
                });
            } else if (windSpeed.equals("3")) {
                sb_temp.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_temp.setProgress(100);
                    }
                });
            }

        }
        // The work-mode mapping differs by supplier. For supplier 2, workMode "3", "2", "4" and
        // "1" post 0, 50, 75 and 100; an unmatched value leaves the bar at 0.
        if (deviceResulet.getSupplier().equals("2")) {
            if (workModes.equals("3")) {
                sb_mode.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sb_mode.setProgress(0);
                    }
                }, 200);
            } else if (workModes.equals("2")) {
                sb_mode.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_mode.setProgress(50);
                    }
                });
            } else if (workModes.equals("4")) {
                sb_mode.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_mode.setProgress(75);
                    }
                });
            } else if (workModes.equals("1")) {
                sb_mode.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_mode.setProgress(100);
                    }
                });
            }
        } else {
            // Any supplier other than 2 uses three positions: "3", "2" and "4" post 0, 50 and 100.
            if (workModes.equals("3")) {
                sb_mode.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sb_mode.setProgress(0);
                    }
                }, 200);
            } else if (workModes.equals("2")) {
                sb_mode.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_mode.setProgress(50);
                    }
                });
            } else if (workModes.equals("4")) {
                sb_mode.post(new Runnable() {
                    @Override
                    public void run() {
                        sb_mode.setProgress(100);
                    }
                });
            }
            // Outside supplier 2 the mode bar has three labels, so tv_windspeed33 is hidden and
            // tv_windspeed44 right-aligned.
            tv_windspeed44.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            tv_windspeed33.setVisibility(View.GONE);
        }

        // Each tap sends only the new swi, and enables or disables the bars and the plus and minus
        // buttons to match.
        tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((ToggleButton) v).isChecked();
                AirCondition condition = new AirCondition();
                condition.type = "tempControl";
                if (isChecked) {
                    condition.swi = "1";
                    sb_temp.setEnabled(true);
                    sb_mode.setEnabled(true);
                    ll_temp_add.setEnabled(true);
                    ll_temp_sub.setEnabled(true);
                } else {
                    condition.swi = "0";
                    sb_temp.setEnabled(false);
                    sb_mode.setEnabled(false);
                    ll_temp_add.setEnabled(false);
                    ll_temp_sub.setEnabled(false);
                }
                // The device is addressed by sourceId, mac and supplier; the command body is
                // condition serialized by the Gson that setAdapter created.
                AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });
        // Despite its name, sb_temp sets wind speed. Every progress change rebuilds condition and
        // swaps the background for the band's drawable, but only user drags send a command. A drag
        // that passes several positions in one band can send the same windSpeed more than once.
        sb_temp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AirCondition condition = new AirCondition();
                condition.type = "tempControl";
                int sdk = Build.VERSION.SDK_INT;
                // Supplier 0 or 2 uses four bands: 0–24 "0", 25–50 "1", 51–75 "2", 76–100 "3".
                // Example: progress 60 sends windSpeed "2" with the higher drawable.
                if (deviceResulet.getSupplier().equals("0") || deviceResulet.getSupplier().equals("2")) {
                    if (progress >= 0 && progress < 25) {
                        // setBackground exists only from API 16, so older versions clear the
                        // background through setBackgroundDrawable before the band's resource is
                        // applied.
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.windSpeed = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (progress >= 25 && progress <= 50) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.windSpeed = "1";
                        seekBar.setBackgroundResource(R.drawable.lower);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (progress >= 51 && progress <= 75) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.windSpeed = "2";
                        seekBar.setBackgroundResource(R.drawable.higher);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    } else if (progress >= 76 && progress <= 100) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.windSpeed = "3";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    }
                } else if (deviceResulet.getSupplier().equals("1")) {
                    // Supplier 1 uses three bands: 0–33 "0", 34–66 "1", 67–100 "2". For any other
                    // supplier the listener changes nothing and sends nothing.
                    if (progress >= 0 && progress <= 33) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.windSpeed = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    } else if (progress >= 34 && progress <= 66) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.windSpeed = "1";
                        seekBar.setBackgroundResource(R.drawable.curtain_status3);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (progress >= 67 && progress <= 100) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.windSpeed = "2";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same pattern as the wind bar, but it sends workMode. Posted values also reach this
        // listener, and only fromUser changes send.
        sb_mode.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AirCondition condition = new AirCondition();
                condition.type = "tempControl";
                int sdk = Build.VERSION.SDK_INT;
                // Suppliers 0 and 1 use three bands: 0–33 "0", 34–66 "1", 67–100 "2". Example: the
                // posted value 50 sends nothing and shows curtain_status3.
                if (deviceResulet.getSupplier().equals("0") || deviceResulet.getSupplier().equals("1")) {
                    if (progress >= 0 && progress <= 33) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.workMode = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    } else if (progress >= 34 && progress <= 66) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.workMode = "1";
                        seekBar.setBackgroundResource(R.drawable.curtain_status3);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (progress >= 67 && progress <= 100) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.workMode = "2";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    }
                } else if (deviceResulet.getSupplier().equals("2")) {
                    // Supplier 2 uses four bands whose codes are not in ascending order: 0–25 "0",
                    // 26–50 "1", 51–75 "3", 76–100 "2". Example: progress 60 sends workMode "3"
                    // with the higher drawable.
                    if (progress >= 0 && progress <= 25) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.workMode = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    } else if (progress >= 26 && progress <= 50) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.workMode = "1";
                        seekBar.setBackgroundResource(R.drawable.lower);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    } else if (progress >= 51 && progress <= 75) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.workMode = "3";
                        seekBar.setBackgroundResource(R.drawable.higher);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    } else if (progress >= 76 && progress <= 100) {
                        if (sdk < 16) {
                            seekBar.setBackgroundDrawable(null);
                        } else {
                            seekBar.setBackground(null);
                        }
                        condition.workMode = "2";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (fromUser) {
                            AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        // Raises the set point by one within 18–32. The request is sent, and temp and its label
        // are updated at once, before any reply, so the next tap builds on the new value.
        ll_temp_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirCondition condition = new AirCondition();
                condition.type = "tempControl";
                // Does nothing if temp is empty or not numeric, for example when
                // attrsA failed to parse.
                int t;
                try {
                    t = Integer.valueOf(temp).intValue() + 1;
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: temp "32" gives 33, so the maximum-temperature toast appears and no
                // request is sent.
                if (t > 32) {
                    toastMessage("已是最高温度");
                    return;
                }
                // Only temp is set on this command, alongside the type.
                condition.temp = t + "";
                AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                temp = t + "";
                tv_temp.setText("温度:" + temp + "℃");
            }
        });
        // Lowers the set point by one, with the same immediate update of temp and the label.
        ll_temp_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirCondition condition = new AirCondition();
                condition.type = "tempControl";
                int t;
                try {
                    t = Integer.valueOf(temp).intValue() - 1;
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: temp "18" gives 17, below the floor, so only the minimum-temperature
                // toast appears.
                if (t < 18) {
                    toastMessage("已是最低温度");
                    return;
                }
                condition.temp = t + "";
                AirConditionFragment.this.controlDeviceNew(deviceResulet.getSourceId(), gson.toJson(condition), deviceResulet.getMac(), deviceResulet.getSupplier());
                temp = t + "";
                tv_temp.setText("温度:" + temp + "℃");
            }
        });
        // Width and height come from the x610 and y630 dimension resources, converted by
        // DimenUtils.
        PopupWindow popupWindow = new PopupWindow(view, (int) DimenUtils.generateSize(mContext, R.dimen.x610), (int) DimenUtils.generateSize(mContext, R.dimen.y630));
        // These flags let the popup take focus and input and receive touches outside its bounds.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Centered in the window that holds the recycler view, with no offset.
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fetching again on dismiss lets the list, and the next popup's attrsA, show the
                // commands just sent; alpha 1 undoes the dimming.
                AirConditionFragment.this.getTypeDevice("tempControl", handler);
                setBackgroundAlpha(1);
            }
        });
    }
}
