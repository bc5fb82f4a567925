/*
 * Shows one meeting's attendees, scenes and devices, and lets the user start a scene or open a
 * control popup for a device. setupView reads mtId, mtName and onceId from the launching Intent
 * and binds three RecyclerViews to lists the activity owns. It then starts three requests whose
 * callbacks refill those lists in place. Tapping a scene asks for confirmation and calls
 * controlScene. Tapping a device dispatches on its type string to a control method that dims the
 * activity, shows a PopupWindow and restores opacity on dismiss; popup controls serialize a small
 * bean with the shared Gson and send it through controlDeviceNew, or controlDevice for the IR-BYT
 * and AD-TPC forms. Several popups share activity fields (temp, light, color, temperature and the
 * fan/mode flags), so values carry over between opens unless a method resets them.
 */
package com.brarovik.client.mymeeting;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.device.bean.ADTPC;
import com.brarovik.client.device.bean.AirCondition;
import com.brarovik.client.device.bean.Curtain;
import com.brarovik.client.device.bean.Glystro;
import com.brarovik.client.device.bean.IRBYT;
import com.brarovik.client.device.bean.Light;
import com.brarovik.client.device.bean.Oneswi;
import com.brarovik.client.device.bean.Pendel;
import com.brarovik.client.device.bean.SWTK4;
import com.brarovik.client.device.bean.SixControl;
import com.brarovik.client.device.bean.Socket;
import com.brarovik.client.dialog.UIAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.ConferenceDeviceAdapater;
import com.brarovik.client.mymeeting.adapater.ConferenceNameAdapater;
import com.brarovik.client.mymeeting.adapater.ConferenceSceneAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.device.DevScene;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.network.bean.device.DeviceResulet;
import com.brarovik.client.network.bean.meeting.UserPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DimenUtils;
import com.brarovik.client.utils.NumberSystemsUtil;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.WrapContentRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for mContext and toastMessage, which are used here but not declared in
 * this class.
 */
public class ConferenceNameActivity extends BaseActivity {

    /**
     * These fields are package-private rather than private because Butter Knife's generated binder
     * assigns them directly, and it cannot reach private fields.
     */
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    /**
     * Attendee grid. setupView gives it an 8-column vertical staggered layout and the adapter
     * backed by joinUser.
     */
    @BindView(R.id.user_recyclerView)  //人名控件
    WrapContentRecyclerView userRecyclerView;

    /**
     * Shows the total attendee count with a leading slash, so together with signedTv it reads like
     * "3" followed by "/5".
     */
    @BindView(R.id.tv_allNum)
    TextView allTv;  //总人数

    /**
     * Number of attendees whose signedStatus is "1". It is counted in getMeetingSignStatus's
     * success callback.
     */
    @BindView(R.id.tv_signedNum)
    TextView signedTv;  //签到人数


    /**
     * Horizontal list of scenes backed by devSceneList. A tap opens a confirmation dialog before
     * controlScene runs.
     */
    @BindView(R.id.rcy_scenelist)
    RecyclerView scenelist;

    /**
     * Horizontal list of devices backed by deviceResuletList. Every device popup also uses it as
     * the anchor view for showAtLocation.
     */
    @BindView(R.id.rcy_devicelist)
    RecyclerView devicelist;

    /**
     * Meeting id from the Intent; the scene query and the device query both send it.
     */
    private String mtId;
    /**
     * Meeting name from the Intent, shown only as the toolbar title.
     */
    private String mtName;
    /**
     * Id from the Intent that only the sign-status query uses; the scene and device queries use
     * mtId instead.
     */
    private String onceId;  //传参
    /**
     * Created in setupView before nameAdapater is built from it. getMeetingSignStatus clears and
     * refills this same list object rather than assigning a new one.
     */
    private List<UserPo> joinUser; //参会人员
    /**
     * Scene rows from findMeetingScene. A scene tap reads the name for the dialog text and the id
     * for controlScene from the row at the tapped position.
     */
    private List<DevScene> devSceneList; //情景
    private ConferenceNameAdapater nameAdapater;
    private ConferenceSceneAdapater sceneAdapater;  //情景
    /**
     * Device rows from findMeetingDevice. The device click listener reads the row at the tapped
     * position and dispatches on its type.
     */
    private List<DeviceNewResult.Content> deviceResuletList;
    private ConferenceDeviceAdapater deviceAdapater;  //设备
    /**
     * Created once in setupView. It serializes every control bean and parses the Light and Pendel
     * attributes, so it must exist before any click can reach those paths.
     */
    private Gson gson;

    @Override
    protected int setLayout() {
        // The layout must declare every id bound above, or the Butter Knife binding fails before
        // setupView can use the views.
        return R.layout.activity_conference_name;
    }

    /**
     * Air-conditioner target temperature as a decimal string, shared between controlAiri's setup
     * and its +/- buttons. It is set from the device's JSON when the popup opens and then replaced
     * by each accepted step, e.g. "26" becomes "27.0".
     */
    String temp = "";

    @Override
    protected void setupView() {

        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getStringExtra returns null for a missing key, so a missing mtId or onceId reaches the
        // network calls as null.
        Intent intent = getIntent();
        mtId = intent.getStringExtra("mtId");
        mtName = intent.getStringExtra("mtName");
        onceId = intent.getStringExtra("onceId");


        // The backing lists must exist before the adapters are constructed and before any response
        // arrives, because the callbacks clear and refill them.
        joinUser = new ArrayList<>();
        // The toolbar title comes straight from the mtName extra.
        customToolBar.setTitle(mtName);
        customToolBar.setBackIcon(R.drawable.back);
        // A second back listener is registered here; its handler closes the activity with
        // finish().
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The shared Gson is built here, before setListener wires any click that serializes a
        // bean.
        gson = new Gson();
        //获取情景模式
        devSceneList = new ArrayList<>();
        //获取设备
        deviceResuletList = new ArrayList<>();
        //获取签到人
        signedTv.setText("0");
        // Placeholder counts, "0" over "/0", shown until the sign-status response replaces them.
        allTv.setText("/" + 0);
        //参会人员
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager
                (8, LinearLayoutManager.VERTICAL);
        // Eight columns stacked vertically. Each attendee cell comes from item_confere_person.
        userRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        nameAdapater = new ConferenceNameAdapater(this, joinUser, R.layout.item_confere_person);
        userRecyclerView.setAdapter(nameAdapater);
        //场景
        LinearLayoutManager manager_scene = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        scenelist.setLayoutManager(manager_scene);
        // The scene adapter gets the same devSceneList instance that getMeetingScene later
        // refills.
        sceneAdapater = new ConferenceSceneAdapater(this, devSceneList, R.layout.item_confere_scene);
        scenelist.setAdapter(sceneAdapater);
        //设备
        LinearLayoutManager manager_device = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        devicelist.setLayoutManager(manager_device);
        // The device adapter is built from deviceResuletList, which getMeetingDevice refills in
        // place.
        deviceAdapater = new ConferenceDeviceAdapater(mContext, deviceResuletList);
        devicelist.setAdapter(deviceAdapater);
        // Listener registration needs both sceneAdapater and deviceAdapater, so it must follow
        // their construction.
        setListener();

        // The three loads run last so that every callback finds its list and adapter ready. They
        // are independent and may complete in any order.
        getMeetingSignStatus();
        getMeetingScene();
        getMeetingDevice();
    }

    /**
     * Registers the scene-tap and device-tap handlers on the two adapters; both read their row by
     * position from the backing lists.
     */
    private void setListener() {
        sceneAdapater.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int position) {
                // Confirmation dialog: OK dismisses it and starts the scene, Cancel only
                // dismisses. No scene command is sent without the OK tap.
                final UIAlertDialog dialog = new UIAlertDialog(mContext);
                dialog.show();
                dialog.setContent("是否开启" + devSceneList.get(position).getName() + "模式?");
                dialog.setAlertOkClickListener(new UIAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The scene id is read at confirm time using the position captured when
                        // the item was tapped.
                        controlScene(devSceneList.get(position).getId());
                    }
                });
                dialog.setAlertCanleClickListenerClickListener(new UIAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        deviceAdapater.setOnItemClickListener(new ConferenceDeviceAdapater.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatches on the device's type string, so a null type would throw on equals.
                // Sensor types and any type not listed fall through with no popup.
                DeviceNewResult.Content deviceResulet = deviceResuletList.get(position);
                String type = deviceResulet.getType();
                // An "infraredForward" device gets a second dispatch on hwType in controlInfrared,
                // which picks the TV or air-conditioner remote.
                if (type.equals("infraredForward")) {  //红外
                    controlInfrared(deviceResulet);
                } else if (type.equals("light")) {  //灯
                    controlLight(deviceResulet);
                } else if (type.equals("fourKeyPanel")) {  //场景面板
                    controlPanel(deviceResulet);
                } else if (type.equals("curtain")) { //窗帘
                    controlCurtain(deviceResulet);
                } else if (type.equals("glystro")) { // 窗帘双开关
                    controlSwitchCurtain(deviceResulet);
                } else if (type.equals("tempControl")) { //空调
                    controlAiri(deviceResulet);
                } else if (type.equals("sixControl")) { //clrl6
                    controlSixControl(deviceResulet);
                } else if (type.equals("infraredSensor") || type.equals("humitureSensor")
                        || type.equals("peopleSensor") || type.equals("smokeSensor")
                        || type.equals("doorSener") || type.equals("waterSensor")
                        || type.equals("wirelessswi") || type.equals("PM2.5")) {  //传感器: 不处理
                } else if (type.equals("oneswi")) { //单路开关
                    controlSingleSwitch(deviceResulet);
                } else if (type.equals("socket")) { //插座
                    controlSocket(deviceResulet);
                }
            }
        });
    }

    /**
     * Air-conditioner popup for new-style devices. It reads windSpeed, workMode, swi and temp from
     * attrsA and places two seek bars according to the supplier code. Each user change then sends
     * a single-field AirCondition bean through controlDeviceNew.
     */
    private void controlAiri(final DeviceNewResult.Content deviceResulet) {
        // Offline devices, where live is null or "OFF", return before setBackgroundAlpha, so the
        // window is never left dimmed without a popup.
        if (deviceResulet.getLive() == null) return;
        if (deviceResulet.getLive().equals("OFF")) {
            return;
        }
        setBackgroundAlpha(0.6f);
        String attrsA = deviceResulet.getAttrsA();
        String swi = "";
        String windSpeed = "";
        String workMode = "";

        // The four keys are read in order. A missing key or bad JSON skips every read after it:
        // the locals stay "" and temp keeps its previous value.
        try {
            JSONObject jsonObject = new JSONObject(attrsA);
            windSpeed = jsonObject.getString("windSpeed"); //风速
            workMode = jsonObject.getString("workMode");  //工作模式
            swi = jsonObject.getString("swi");  //开关
            temp = jsonObject.getString("temp");  //温度
        } catch (JSONException e) {
            e.printStackTrace();
        }

        View swlightPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_air_condition, null);
        TextView windspeed3 = (TextView) swlightPopView.findViewById(R.id.tv_windspeed3);
        TextView windspeed4 = (TextView) swlightPopView.findViewById(R.id.tv_windspeed4);
        TextView windspeed33 = (TextView) swlightPopView.findViewById(R.id.tv_windspeed33);
        TextView windspeed44 = (TextView) swlightPopView.findViewById(R.id.tv_windspeed44);
        LinearLayout btnTempAdd = (LinearLayout) swlightPopView.findViewById(R.id.ll_temp_add);
        LinearLayout btnTempSub = (LinearLayout) swlightPopView.findViewById(R.id.ll_temp_sub);
        final ToggleButton toggleButton = (ToggleButton) swlightPopView.findViewById(R.id.tb_open);
        final TextView tvTemp = (TextView) swlightPopView.findViewById(R.id.tv_temps);
        // The label shows temp as held at this point, e.g. "温度:26℃" for a device reporting "26".
        tvTemp.setText("温度:" + temp + "℃");
        final SeekBar ssp = (SeekBar) swlightPopView.findViewById(R.id.sb_temp);
        final SeekBar smd = (SeekBar) swlightPopView.findViewById(R.id.sb_mode);


        // Only "1" checks the toggle. Any other value, including "" after a parse failure, leaves
        // it unchecked.
        boolean aBoolean = swi.equals("1") ? true : false;
        toggleButton.setChecked(aBoolean);
        // With swi "0", both seek bars and both temperature buttons are disabled. With "1" they
        // are enabled, and any other value leaves them at the layout's defaults.
        if (swi.equals("0")) {
            ssp.setEnabled(false);
            smd.setEnabled(false);
            btnTempAdd.setEnabled(false);
            btnTempSub.setEnabled(false);
        } else if (swi.equals("1")) {
            ssp.setEnabled(true);
            smd.setEnabled(true);
            btnTempAdd.setEnabled(true);
            btnTempSub.setEnabled(true);

        }
        //初始化
        ssp.setProgress(0);
        // Both bars use a 0–100 scale, which the band checks in the listeners below assume.
        ssp.setMax(100);

        smd.setProgress(0);
        smd.setMax(100);
        // Suppliers "0" and "2" use four wind-speed positions. The listener's bands map each
        // position back to the same digit, e.g. windSpeed "2" goes to 75, which falls in the 51–75
        // band, which sends "2".
        if (deviceResulet.getSupplier().equals("0") || deviceResulet.getSupplier().equals("2")) {
            if (windSpeed.equals("0")) {
                // A posted runnable runs only after this method returns, by then the listener
                // below is attached. The initial position therefore also picks the matching
                // background drawable, and because the change is not from the user no command is
                // sent.
                ssp.post(new Runnable() {
                    @Override
                    public void run() {
                        ssp.setProgress(0);
                    }
                });
            } else if (windSpeed.equals("1")) {
                ssp.post(new Runnable() {
                    @Override
                    public void run() {
                        ssp.setProgress(25);
                    }
                });
            } else if (windSpeed.equals("2")) {
                ssp.post(new Runnable() {
                    @Override
                    public void run() {
                        ssp.setProgress(75);
                    }
                });
            } else if (windSpeed.equals("3")) {
                // Wind speed "3" is applied after a 200 ms delay rather than on the next message
                // like the other values.
                ssp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ssp.setProgress(100);
                    }
                }, 200);
            }
        } else if (deviceResulet.getSupplier().equals("1")) {
            // Supplier "1" has three wind positions. The fourth label is hidden and the third is
            // right-aligned. Device value "1" goes to 0, "2" to 50 and "3" to 100, and this
            // supplier's listener labels those positions "0", "1" and "2".
            windspeed3.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            windspeed4.setVisibility(View.GONE);
            if (windSpeed.equals("1")) {
                ssp.post(new Runnable() {
                    @Override
                    public void run() {
                        ssp.setProgress(0);
                    }
                });
            } else if (windSpeed.equals("2")) {
                ssp.post(new Runnable() {
                    @Override
                    public void run() {
                        ssp.setProgress(50);
                    }
                });
            } else if (windSpeed.equals("3")) {
                ssp.post(new Runnable() {
                    @Override
                    public void run() {
                        ssp.setProgress(100);
                    }
                });
            }
        }

        // For supplier "2", work mode "1" goes to 100, "2" to 25, "3" to 0 after 200 ms, and "4"
        // to 75. Any other value leaves the bar at 0.
        if (deviceResulet.getSupplier().equals("2")) {
            if (workMode.equals("1")) {
                smd.post(new Runnable() {
                    @Override
                    public void run() {
                        smd.setProgress(100);
                    }
                });
            } else if (workMode.equals("2")) {
                smd.post(new Runnable() {
                    @Override
                    public void run() {
                        smd.setProgress(25);
                    }
                });
            } else if (workMode.equals("3")) {
                smd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smd.setProgress(0);
                    }
                }, 200);
            } else if (workMode.equals("4")) {
                smd.post(new Runnable() {
                    @Override
                    public void run() {
                        smd.setProgress(75);
                    }
                });
            }
        } else {
            // Every supplier other than "2" lands here, including "0" and "1": mode "2" goes to
            // 50, "3" to 0 after 200 ms, and "4" to 100.
            if (workMode.equals("2")) {
                smd.post(new Runnable() {
                    @Override
                    public void run() {
                        smd.setProgress(50);
                    }
                });
            } else if (workMode.equals("3")) {
                smd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smd.setProgress(0);
                    }
                }, 200);
            } else if (workMode.equals("4")) {
                smd.post(new Runnable() {
                    @Override
                    public void run() {
                        smd.setProgress(100);
                    }
                });
            }
            // This layout has three mode positions, so the extra mode label is hidden and the last
            // visible one is right-aligned.
            windspeed44.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            windspeed33.setVisibility(View.GONE);
        }

        // An OnClickListener fires only on a user tap, so the earlier setChecked does not send a
        // command. Each tap sends swi and also enables or disables the bars and the temperature
        // buttons to match.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = ((ToggleButton) v).isChecked();
                AirCondition airCondition = new AirCondition();
                airCondition.type = "tempControl";
                if (on == true) {
                    airCondition.swi = "1";
                    ssp.setEnabled(true);
                    smd.setEnabled(true);
                    btnTempAdd.setEnabled(true);
                    btnTempSub.setEnabled(true);
                } else {
                    airCondition.swi = "0";
                    ssp.setEnabled(false);
                    smd.setEnabled(false);
                    btnTempAdd.setEnabled(false);
                    btnTempSub.setEnabled(false);
                }
                // The bean carries only type and swi. Wind speed, mode and temperature are each
                // sent separately by their own controls.
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });

        // Maps the wind-speed position to a band, swaps the bar's background image for that band,
        // and sends the band's value only when the user moved the thumb.
        ssp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                AirCondition airCondition = new AirCondition();
                airCondition.type = "tempControl";
                // setBackground exists from API 16, so older releases fall back to the deprecated
                // setBackgroundDrawable to clear the image before setBackgroundResource sets the
                // new one.
                int sdk_int = Build.VERSION.SDK_INT;
                if (deviceResulet.getSupplier().equals("0") || deviceResulet.getSupplier().equals("2")) {
                    // Supplier "0" or "2" bands: 0–24 sends "0", 25–50 sends "1", 51–75 sends "2",
                    // and 76–100 sends "3". For example, a drag to 60 sends windSpeed "2" with the
                    // "higher" image.
                    if (i >= 0 && i < 25) {//风速
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.windSpeed = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        // b is the fromUser flag. Programmatic setProgress calls, such as the
                        // posted initial ones, change only the image and send nothing.
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 25 && i <= 50) {//风速
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.windSpeed = "1";
                        seekBar.setBackgroundResource(R.drawable.lower);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 51 && i <= 75) {//风速
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.windSpeed = "2";
                        seekBar.setBackgroundResource(R.drawable.higher);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    } else if (i >= 76 && i <= 100) {//风速
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.windSpeed = "3";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }

                    }
                } else if (deviceResulet.getSupplier().equals("1")) {
                    // Supplier "1" bands: 0–33 sends "0", 34–66 sends "1", and 67–100 sends "2".
                    // Suppliers other than "0", "1" and "2" match no branch and send nothing.
                    if (i >= 0 && i <= 33) {//风速
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.windSpeed = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 34 && i <= 66) {//风速
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.windSpeed = "1";
                        seekBar.setBackgroundResource(R.drawable.curtain_status3);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 67 && i <= 100) {//风速
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.windSpeed = "2";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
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

        // Work-mode bar. Here suppliers "0" and "1" share a three-band scheme and supplier "2" has
        // four bands, which is a different grouping from the wind-speed bar above.
        smd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                AirCondition airCondition = new AirCondition();
                airCondition.type = "tempControl";
                int sdk_int = Build.VERSION.SDK_INT;
                if (deviceResulet.getSupplier().equals("0") || deviceResulet.getSupplier().equals("1")) {
                    // Suppliers "0" and "1": 0–33 sends workMode "0", 34–66 sends "1", and 67–100
                    // sends "2". For example, a drag to 40 sends "1" with the curtain_status3
                    // image.
                    if (i >= 0 && i <= 33) {//工作模式
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.workMode = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 34 && i <= 66) {//工作模式
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.workMode = "1";
                        seekBar.setBackgroundResource(R.drawable.curtain_status3);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 67 && i <= 100) {//工作模式
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.workMode = "2";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    }
                } else if (deviceResulet.getSupplier().equals("2")) {
                    // Supplier "2": 0–25 sends "0", 26–50 sends "1", 51–75 sends "3", and 76–100
                    // sends "2". The upper two bands are not in numeric order.
                    if (i >= 0 && i <= 25) {//工作模式
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.workMode = "0";
                        seekBar.setBackgroundResource(R.drawable.lowest);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 26 && i <= 50) {//工作模式
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.workMode = "1";
                        seekBar.setBackgroundResource(R.drawable.lower);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 51 && i <= 75) {//工作模式
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.workMode = "3";
                        seekBar.setBackgroundResource(R.drawable.higher);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                        }
                    } else if (i >= 76 && i <= 100) {//工作模式
                        if (sdk_int < 16) {
                            seekBar.setBackgroundDrawable(null);//取消设置的的图片
                        } else {
                            seekBar.setBackground(null);//取消设置的的图片
                        }
                        airCondition.workMode = "2";
                        seekBar.setBackgroundResource(R.drawable.highest);
                        if (b == true) {
                            controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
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

        //温度加
        btnTempAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirCondition airCondition = new AirCondition();
                airCondition.type = "tempControl";
                // temp must parse as a number. Starting from "26", one tap computes 27.0, sends
                // "27.0", and then stores and shows "27.0".
                double v1 = Double.parseDouble(temp);
                double temp1 = v1 + 1;
                // The ceiling is 32: from "32" a tap computes 33, shows the toast and sends
                // nothing.
                if (temp1 > 32) {
                    toastMessage("已是最高温度");
                    return;
                }
                // Appending a double to "" yields Java's double text, so the device receives
                // "27.0" rather than "27".
                airCondition.temp = temp1 + "";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                // The shared temp is updated only after the command is issued, so the next tap
                // steps from the new value whatever the server replies.
                temp = temp1 + "";
                tvTemp.setText("温度:" + temp + "℃");
            }
        });

        //温度减
        btnTempSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirCondition airCondition = new AirCondition();
                airCondition.type = "tempControl";
                double v1 = Double.parseDouble(temp);
                double temp1 = v1 - 1;
                // The floor is 18: from "18" a tap computes 17, shows the toast and sends nothing.
                if (temp1 < 18) {
                    toastMessage("已是最低温度");
                    return;
                }
                airCondition.temp = temp1 + "";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(airCondition), deviceResulet.getMac(), deviceResulet.getSupplier());
                temp = temp1 + "";
                tvTemp.setText("温度:" + temp + "℃");
            }
        });


        //显示popwindow
        PopupWindow window = new PopupWindow(swlightPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x610), (int) DimenUtils.generateSize(mContext, R.dimen.y630));
        // The popup is focusable and accepts outside touches. It is sized from the x610/y630
        // dimensions and centred in the window that holds devicelist.
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        // Dismissal restores the window to full opacity, which undoes the 0.6 set at the top of
        // this method.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);

            }
        });
    }

    /**
     * Infrared forwarders: offline devices (live null or "OFF") and a missing hwType open nothing.
     * hwType "2" opens the TV remote and "3" the air-conditioner remote, and any other value does
     * nothing.
     */
    private void controlInfrared(DeviceNewResult.Content deviceResulet) {
        if (deviceResulet.getLive() == null) return;
        if (deviceResulet.getLive().equals("OFF")) {
            return;
        }
        String hwType = deviceResulet.getHwType();
        if (TextUtils.isEmpty(hwType)) {
            return;
        } else {
            if (hwType.equals("2")) {
                controlTv(deviceResulet.getSourceId(), deviceResulet.getMac(), deviceResulet.getSupplier());// 电视
            } else if (hwType.equals("3")) {
                controlAir(deviceResulet.getSourceId(), deviceResulet.getMac(), deviceResulet.getSupplier()); // 空调
            }

        }
    }

    /**
     * 获得签到人员
     */
    private void getMeetingSignStatus() {
        // Replaces the attendee list from the sign-status response and derives both counters from
        // it.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<UserPo>>>() {
            @Override
            public void onNext(NetworklResult<List<UserPo>> result) {
                // A non-success code leaves the list and counters as they were. Transport errors
                // are only logged.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    joinUser.clear();
                    joinUser.addAll(result.getData());
                    nameAdapater.notifyDataSetChanged();
                    int i = 0;
                    // Counts entries whose signedStatus is exactly "1". For example, 5 attendees
                    // with statuses 1,0,1,1,0 give signedTv "3" and allTv "/5". A null status
                    // would throw here.
                    for (int a = 0; a < joinUser.size(); a++) {
                        if (joinUser.get(a).getSignedStatus().equals("1")) {
                            i++;
                        }
                    }
                    signedTv.setText(i + "");
                    allTv.setText("/" + joinUser.size());
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<UserPo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");
        // The attendance query sends onceId, not mtId.
        NetworkManager.getInstance().meetingSignStatus(subscriber, onceId);
    }

    /**
     * 获取场景模式
     */
    private void getMeetingScene() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<DevScene>>>() {
            @Override
            public void onNext(NetworklResult<List<DevScene>> result) {
                // On success the scene list is refilled in place and the adapter notified. Other
                // codes leave the current scenes shown.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    devSceneList.clear();
                    devSceneList.addAll(result.getData());
                    sceneAdapater.notifyDataSetChanged();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<DevScene>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");
        // Scenes are looked up by mtId.
        NetworkManager.getInstance().findMeetingScene(subscriber, mtId);
    }

    /**
     * 获取设备
     */
    private void getMeetingDevice() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<DeviceNewResult.Content>>>() {
            @Override
            public void onNext(NetworklResult<List<DeviceNewResult.Content>> result) {
                // On success the device list is refilled in place. Any popup opened later reads
                // its row from this list by position.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    deviceResuletList.clear();
                    deviceResuletList.addAll(result.getData());
                    deviceAdapater.notifyDataSetChanged();
                }

            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<DeviceNewResult.Content>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, false, "");
        // Devices are looked up by mtId, the same key as the scenes.
        NetworkManager.getInstance().findMeetingDevice(subscriber, mtId);
    }

    /**
     * 电视
     */
    private void controlTv(final String sourceId, final String mac) {
        // TV remote in the IR-BYT form: every button sends a fixed "send" code through
        // controlDevice, which carries no supplier argument.
        setBackgroundAlpha(0.6f);
        View tvPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_ir_tv, null);
        ImageView btnPower = (ImageView) tvPopView.findViewById(R.id.iv_power);
        ImageView btnChannelAdd = (ImageView) tvPopView.findViewById(R.id.iv_chanel_add);
        ImageView btnChannelSub = (ImageView) tvPopView.findViewById(R.id.iv_chanel_sub);
        ImageView btnVolumeAdd = (ImageView) tvPopView.findViewById(R.id.iv_volume_add);
        ImageView btnVolumeSub = (ImageView) tvPopView.findViewById(R.id.iv_volume_sub);
        ImageView btnUp = (ImageView) tvPopView.findViewById(R.id.iv_up);
        ImageView btnDown = (ImageView) tvPopView.findViewById(R.id.iv_down);
        ImageView btnLeft = (ImageView) tvPopView.findViewById(R.id.iv_left);
        ImageView btnRight = (ImageView) tvPopView.findViewById(R.id.iv_right);
        ImageView btnOk = (ImageView) tvPopView.findViewById(R.id.iv_ok);
        ImageView btnMenu = (ImageView) tvPopView.findViewById(R.id.iv_menu);
        ImageView btnBack = (ImageView) tvPopView.findViewById(R.id.iv_back);
        // 电源开关
        btnPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button codes: power 1, channel +3/−4, volume +5/−6, up 7, down 8, left 9, right
                // 10, menu 11, back 12, OK 13.
                String send = "1";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //频道+
        btnChannelAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "3";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //频道-
        btnChannelSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "4";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //音量+
        btnVolumeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "5";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //音量-
        btnVolumeSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "6";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //上
        btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "7";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //下
        btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "8";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //左
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "9";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //右
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "10";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //OK
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "13";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //菜单
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "11";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });
        //返回
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "12";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        // The remote popup uses the larger x676/y709 size shared by both IR layouts.
        PopupWindow window = new PopupWindow(tvPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x676), (int) DimenUtils.generateSize(mContext, R.dimen.y709));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 空调
     */
    private void controlAir(final String sourceId, final String mac) {
        // IR air-conditioner in the IR-BYT form. The on-screen temperature is tracked locally,
        // starting at TEMP_MIN each time the popup opens; it is not read from the device.
        temperature = TEMP_MIN;
        setBackgroundAlpha(0.6f);
        View airConditionPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_ir_air, null);
        TextView text = (TextView) airConditionPopView.findViewById(R.id.tv_temp);
        ImageView big = (ImageView) airConditionPopView.findViewById(R.id.iv_big);
        ImageView mid = (ImageView) airConditionPopView.findViewById(R.id.iv_mid);
        ImageView small = (ImageView) airConditionPopView.findViewById(R.id.iv_small);
        ImageView hot = (ImageView) airConditionPopView.findViewById(R.id.iv_hot);
        ImageView cool = (ImageView) airConditionPopView.findViewById(R.id.iv_cool);
        LinearLayout add = (LinearLayout) airConditionPopView.findViewById(R.id.ll_temp_add);
        LinearLayout sub = (LinearLayout) airConditionPopView.findViewById(R.id.ll_temp_sub);
        ImageView btnOnOff = (ImageView) airConditionPopView.findViewById(R.id.iv_on);
        ImageView btnOffOff = (ImageView) airConditionPopView.findViewById(R.id.iv_off);
        // Only the heat/cool flags are reset on open. The fan-size flags keep their values until
        // onDismiss resets them.
        isHot = true;
        isCool = false;
        text.setText("当前温度:" + temperature);

        //风速 大
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig = true;
                isMid = false;
                isSmall = false;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                // Each button sends a fixed code: small fan 5, mid fan 6, big fan 7, heat 8, cool
                // 9, temperature up 3, temperature down 4, on 1, off 2.
                String send = "7";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        //风速 中
        mid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig = false;
                isMid = true;
                isSmall = false;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "6";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        //风速 小
        small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig = false;
                isMid = false;
                isSmall = true;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "5";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        //模式 热
        hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHot = true;
                isCool = false;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "8";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        //模式 冷
        cool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHot = false;
                isCool = true;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "9";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        //增加
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs before the increment, so the displayed value stops at TEMP_MAX
                // (29), and a tap at 29 sends nothing.
                if (temperature < TEMP_MAX) {
                    temperature++;
                    text.setText("当前温度:" + temperature);
                    getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                    // The command carries only the fixed step code "3", not the temperature; the
                    // device applies the step itself.
                    String send = "3";
                    IRBYT irbyt = new IRBYT();
                    irbyt.type = "IR-BYT";
                    irbyt.send = send;
                    controlDevice(sourceId, gson.toJson(irbyt), mac);
                }

            }
        });

        //减小
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the increase path: the value stops at TEMP_MIN (19), and a tap at 19
                // sends nothing.
                if (temperature > TEMP_MIN) {
                    temperature--;
                    text.setText("当前温度:" + temperature);
                    getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                    String send = "4";
                    IRBYT irbyt = new IRBYT();
                    irbyt.type = "IR-BYT";
                    irbyt.send = send;
                    controlDevice(sourceId, gson.toJson(irbyt), mac);
                }
            }
        });

        //开启
        btnOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "1";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        //关闭
        btnOffOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "2";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "IR-BYT";
                irbyt.send = send;
                controlDevice(sourceId, gson.toJson(irbyt), mac);
            }
        });

        PopupWindow window = new PopupWindow(airConditionPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x676), (int) DimenUtils.generateSize(mContext, R.dimen.y709));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal resets the shared temperature and all five flags, so the next popup
                // starts at 19 with big fan and heat selected.
                setBackgroundAlpha(1.0f);
                temperature = TEMP_MIN;
                isBig = true;
                isMid = false;
                isSmall = false;
                isHot = true;
                isCool = false;
            }
        });

    }

    /**
     * 插座
     */
    private void controlSocket(DeviceNewResult.Content deviceResulet) {
        // The view is inflated before the live checks, but an offline socket still returns before
        // the window is dimmed.
        View socketPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_socket, null);
        if (deviceResulet.getLive() == null) return;
        if ((deviceResulet.getLive().equals("OFF"))) {
            return;
        }
        setBackgroundAlpha(0.6f);
        TextView tvTitle = (TextView) socketPopView.findViewById(R.id.tv_title);
        TextView tvTx1 = (TextView) socketPopView.findViewById(R.id.tv_tx1);
        ToggleButton toggleButton = (ToggleButton) socketPopView.findViewById(R.id.tb_open1);

        tvTitle.setText(deviceResulet.getName());
        try {
            String attrsA = deviceResulet.getAttrsA();
            JSONObject jsonObject = new JSONObject(attrsA);
            // SumElectric and swi must both be present. The reading is shown with a "W" suffix,
            // e.g. "120W".
            String sumElectric = jsonObject.getString("SumElectric");
            String onOffStatus = jsonObject.getString("swi");
            if (onOffStatus.equals("1")) {
                toggleButton.setChecked(true);
            } else {
                toggleButton.setChecked(false);
            }
            tvTx1.setText(sumElectric + "W");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The checked-change listener is attached after the initial setChecked, so opening the
        // popup sends nothing. Moving this line above the parse would send the current state on
        // open.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Socket socket = new Socket();
                socket.type = "socket";
                // Checked sends swi "1" and unchecked sends "0" through controlDeviceNew with the
                // socket's supplier.
                if (isChecked) {
                    socket.swi = "1";
                } else {
                    socket.swi = "0";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(socket), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });
        PopupWindow window = new PopupWindow(socketPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y514));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * 灯光
     *
     * @param deviceNewResulet
     */
    private void controlLight(final DeviceNewResult.Content deviceNewResulet) {
        // Light popup: it shows switch state, brightness and colour temperature from attrsA.
        // Sliders only stage values in the activity fields light and color, and a tap on either
        // value label sends them.
        if (deviceNewResulet.getLive() == null) return;
        if ((deviceNewResulet.getLive().equals("OFF"))) {
            return;
        }
        setBackgroundAlpha(0.6f);

        // attrsA must be valid JSON for Light; a null result reads as a Light with no fields set.
        Light light = gson.fromJson(deviceNewResulet.getAttrsA(), Light.class);
        if (light == null) light = new Light();
        View globalLightPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_light, null);
        TextView tvName = (TextView) globalLightPopView.findViewById(R.id.tv_name);
        SeekBar sbBrightness = (SeekBar) globalLightPopView.findViewById(R.id.sb_brightness);
        TextView tvBrightness = (TextView) globalLightPopView.findViewById(R.id.tv_brightness);
        SeekBar sbColorTemperature = (SeekBar) globalLightPopView.findViewById(R.id.sb_color_temperature);
        TextView tvColorTemperature = (TextView) globalLightPopView.findViewById(R.id.tv_color_temperature);
        ToggleButton tbOpen = (ToggleButton) globalLightPopView.findViewById(R.id.tb_open);
        final String supplier = deviceNewResulet.getSupplier();
        // A missing or empty swi counts as off. Otherwise only "1" checks the toggle.
        boolean aBoolean = TextUtils.isEmpty(light.swi) ? false : light.swi.equals("1") ? true : false;
        tbOpen.setChecked(aBoolean);

        tvName.setText(deviceNewResulet.getNam());
        // 亮度
        int luminance = TextUtils.isEmpty(light.luminance) ? 0 : Integer.valueOf(light.luminance);
        //色温
        int temperature = TextUtils.isEmpty(light.temperature) ? 0 : Integer.valueOf(light.temperature);
        // luminance and temperature must be integer strings when present, since Integer.valueOf
        // throws on anything else. Empty values count as 0.
        sbBrightness.setProgress(luminance);
        // Suppliers "1" and "2" store colour temperature in kelvin and the bar works in 38 K steps
        // from 2700. For example, 4600 maps to (4600−2700)/38 = 50, and 6500 maps to 100. Other
        // suppliers use the stored number as the position directly.
        sbColorTemperature.setProgress(("1".equals(supplier) || "2".equals(supplier)) ? (temperature - 2700) / 38 : temperature);
        // The staged values start from the device's own numbers. When a field is absent it stays
        // "", which Gson still writes out, unlike null, which it omits by default.
        ConferenceNameActivity.this.light = TextUtils.isEmpty(light.luminance) ? "" : luminance + "";
        color = TextUtils.isEmpty(light.temperature) ? "" : temperature + "";

        sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every slider change overwrites the staged brightness, whether or not the user
                // made it.
                ConferenceNameActivity.this.light = i + "";
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbColorTemperature.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // This is the inverse of the mapping used to place the bar. Position 50 gives
                // 50×38+2700 = 4600, and a stored 4610 reads back as 4600 because the integer
                // division dropped the remainder.
                if (supplier.equals("1") || supplier.equals("2")) {
                    color = i * 38 + 2700 + "";
                } else {
                    color = i + "";
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The toggle sends only type and swi, then enables or disables both sliders to match the
        // new state.
        tbOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = ((ToggleButton) v).isChecked();
                Light light1 = new Light();
                light1.swi = on == true ? "1" : "0";
                light1.type = "light";
                controlDeviceNew(deviceNewResulet.getSourceId(),gson.toJson(light1), deviceNewResulet.getMac(), supplier);
                sbBrightness.setEnabled(on);
                sbColorTemperature.setEnabled(on);
            }
        });
        tvBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while the light is off. Since the method has already returned
                // here, the swi set below is always "1".
                if (!tbOpen.isChecked()) {
                    return;
                }
                Light light1 = new Light();
                light1.swi = tbOpen.isChecked() == true ? "1" : "0";
                light1.type = "light";
                // Luminance and colour come from activity fields. They start from this light's
                // values when the popup opens, so an untouched slider sends the current value.
                light1.luminance = ConferenceNameActivity.this.light;
                light1.temperature = color;
                controlDeviceNew(deviceNewResulet.getSourceId(),gson.toJson(light1), deviceNewResulet.getMac(), supplier);

            }
        });
        // Sends the same full payload as the brightness label, so either label commits both staged
        // values.
        tvColorTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tbOpen.isChecked()) {
                    return;
                }
                Light light1 = new Light();
                light1.swi = tbOpen.isChecked() == true ? "1" : "0";
                light1.type = "light";
                light1.luminance = ConferenceNameActivity.this.light;
                light1.temperature = color;
                controlDeviceNew(deviceNewResulet.getSourceId(),gson.toJson(light1), deviceNewResulet.getMac(), supplier);
            }
        });
        //显示popwindow
        PopupWindow window = new PopupWindow(globalLightPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y514));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 面板
     */
    private void controlPanel(DeviceNewResult.Content deviceResulet) {
        // Four-key panel: it decodes the status into four on/off states, shows them on four
        // toggles, and sends one key's state per tap.
        if (deviceResulet.getLive() == null) return;
        if ((deviceResulet.getLive().equals("OFF"))) {
            return;
        }
        setBackgroundAlpha(0.6f);
        // attrsA must parse to a Pendel with a status. The converted string must have at least
        // four comma-separated entries, or indexing split[3] throws.
        Pendel pendel = gson.fromJson(deviceResulet.getAttrsA(), Pendel.class);
        String status = pendel.getStatus();
        String s = NumberSystemsUtil.parseStr2Byte(status);
        String[] split = s.split(",");
        boolean onOff4 = split[3].equals("1") ? true : false;
        boolean onOff3 = split[2].equals("1") ? true : false;
        boolean onOff2 = split[1].equals("1") ? true : false;
        boolean onOff1 = split[0].equals("1") ? true : false;
        View wbswiPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_panel, null);
        TextView tvName = (TextView) wbswiPopView.findViewById(R.id.tv_name);
        ToggleButton tbOpen1 = (ToggleButton) wbswiPopView.findViewById(R.id.tb_open1);
        ToggleButton tbOpen2 = (ToggleButton) wbswiPopView.findViewById(R.id.tb_open2);
        ToggleButton tbOpen3 = (ToggleButton) wbswiPopView.findViewById(R.id.tb_open3);
        ToggleButton tbOpen4 = (ToggleButton) wbswiPopView.findViewById(R.id.tb_open4);
        tvName.setText(deviceResulet.getNam());
        // The toggles show the entries in reverse order: toggle 1 shows entry 3, and toggle 4
        // shows entry 0.
        tbOpen1.setChecked(onOff4);
        tbOpen2.setChecked(onOff3);
        tbOpen3.setChecked(onOff2);
        tbOpen4.setChecked(onOff1);
        tbOpen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends its key number and one sw field: a toggle that becomes checked
                // sends "OFF", and one that becomes unchecked sends "ON".
                boolean on = ((ToggleButton) v).isChecked();
                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "1";
                swtk4.type = "fourKeyPanel";
                if (on == true) {
                    swtk4.sw1 = "OFF";
                } else {
                    swtk4.sw1 = "ON";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(swtk4), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });
        tbOpen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = ((ToggleButton) v).isChecked();
                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "2";
                swtk4.type = "fourKeyPanel";
                if (on == true) {
                    swtk4.sw2 = "OFF";
                } else {
                    swtk4.sw2 = "ON";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(swtk4), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });
        tbOpen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = ((ToggleButton) v).isChecked();
                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "3";
                swtk4.type = "fourKeyPanel";
                if (on == true) {
                    swtk4.sw3 = "OFF";
                } else {
                    swtk4.sw3 = "ON";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(swtk4), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });
        tbOpen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = ((ToggleButton) v).isChecked();
                SWTK4 swtk4 = new SWTK4();
                swtk4.key = "4";
                swtk4.type = "fourKeyPanel";
                if (on == true) {
                    swtk4.sw4 = "OFF";
                } else {
                    swtk4.sw4 = "ON";
                }
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(swtk4), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });
        //显示popwindow
        PopupWindow window = new PopupWindow(wbswiPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y442));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    //窗帘
    private void controlCurtain(final DeviceNewResult.Content deviceResulet) {
        // Curtain popup: it has a name and two buttons, and no current state is read from attrsA.
        if (deviceResulet.getLive() == null) return;
        if ((deviceResulet.getLive().equals("OFF"))) {
            return;
        }
        setBackgroundAlpha(0.6f);
        View curtainPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_curtain, null);
        TextView tvName = (TextView) curtainPopView.findViewById(R.id.tv_name);
        TextView tvUp = (TextView) curtainPopView.findViewById(R.id.tv_up);
        TextView tvDown = (TextView) curtainPopView.findViewById(R.id.tv_down);

        tvName.setText(deviceResulet.getNam());
        // Up sends swi "0" and down sends swi "1", each through controlDeviceNew with the device's
        // supplier.
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Curtain curtain = new Curtain();
                curtain.swi = "0";
                curtain.type = "curtain";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(curtain), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });

        tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Curtain curtain = new Curtain();
                curtain.swi = "1";
                curtain.type = "curtain";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(curtain), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });
        PopupWindow window = new PopupWindow(curtainPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y342));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);

            }
        });
    }

    /**
     * 窗帘双开关
     */
    private void controlSwitchCurtain(final DeviceNewResult.Content deviceResulet) {
        // Double-switch curtain: open sends swi "1" and close sends "0". No state is shown.
        if (deviceResulet.getLive() == null) return;
        if ((deviceResulet.getLive().equals("OFF"))) {
            return;
        }
        setBackgroundAlpha(0.6f);
        View SwScPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_switch_curtain, null);
        TextView tvName = (TextView) SwScPopView.findViewById(R.id.tv_name);
        TextView tvOn = (TextView) SwScPopView.findViewById(R.id.tv_open);
        TextView tvOff = (TextView) SwScPopView.findViewById(R.id.tv_close);

        tvName.setText(deviceResulet.getNam());
        tvOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glystro glystro = new Glystro();
                glystro.swi = "1";
                glystro.type = "glystro";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(glystro), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });

        tvOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glystro glystro = new Glystro();
                glystro.swi = "0";
                glystro.type = "glystro";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(glystro), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });
        PopupWindow window = new PopupWindow(SwScPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y342));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 空调
     */
    private void controlAir(DeviceResulet deviceResulet) {
        // AD-TPC air conditioner read from a DeviceResulet's attrs. AIF is a digit string in which
        // position 0 is power, 1 is fan and 2 is drive mode, so it must be at least three
        // characters long. Commands go through controlDevice without a supplier.
        setBackgroundAlpha(0.6f);
        String attrs = deviceResulet.getAttrs();
        ADTPC adtpc = gson.fromJson(attrs, ADTPC.class);
        String aif = adtpc.AIF;
        String fan = aif.substring(1, 2);
        String drive = aif.substring(2, 3);
        View airConditionPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_air_condition, null);
        ToggleButton checkBox = (ToggleButton) airConditionPopView.findViewById(R.id.tb_open);
        final SeekBar ssp = (SeekBar) airConditionPopView.findViewById(R.id.sb_temp);
        final SeekBar smd = (SeekBar) airConditionPopView.findViewById(R.id.sb_mode);


        // The first AIF character "1" checks the toggle. For example, AIF "121" means on, fan "2"
        // and drive "1".
        boolean aBoolean = aif.substring(0, 1).equals("1") ? true : false;
        checkBox.setChecked(aBoolean);
        //初始化
        ssp.setProgress(0);
        ssp.setMax(100);

        smd.setProgress(0);
        smd.setMax(100);

        // Fan digit 1 goes to 0, 2 to 25, 3 to 75, and 4 to 100 after 200 ms. These posts run
        // after the listeners are attached, so they set the background image without sending
        // anything.
        if (fan.equals("1")) {
            ssp.post(new Runnable() {
                @Override
                public void run() {
                    ssp.setProgress(0);
                }
            });
        } else if (fan.equals("2")) {
            ssp.post(new Runnable() {
                @Override
                public void run() {
                    ssp.setProgress(25);
                }
            });
        } else if (fan.equals("3")) {
            ssp.post(new Runnable() {
                @Override
                public void run() {
                    ssp.setProgress(75);
                }
            });
        } else if (fan.equals("4")) {
            ssp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ssp.setProgress(100);
                }
            }, 200);
        }


        // Drive digit 0 goes to 0 after 200 ms, 1 to 50, and 2 to 100.
        if (drive.equals("0")) {
            smd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    smd.setProgress(0);
                }
            }, 200);
        } else if (drive.equals("1")) {
            smd.post(new Runnable() {
                @Override
                public void run() {
                    smd.setProgress(50);
                }
            });
        } else if (drive.equals("2")) {
            smd.post(new Runnable() {
                @Override
                public void run() {
                    smd.setProgress(100);
                }
            });
        }

        // The toggle sends only TYP and SWI ("ON" or "OFF").
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean on = ((ToggleButton) v).isChecked();
                ADTPC adtpc = new ADTPC();
                adtpc.TYP = "AD-TPC";
                if (on == true) {
                    adtpc.SWI = "ON";
                } else {
                    adtpc.SWI = "OFF";
                }
                controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
            }
        });

        ssp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ADTPC adtpc = new ADTPC();
                adtpc.TYP = "AD-TPC";

                int sdk_int = Build.VERSION.SDK_INT;

                // Bands: 0–25 sends SSP LOW, 26–50 MID, 51–75 HIGH, and 76–100 AUTO. Only user
                // drags send a command.
                if (i >= 0 && i <= 25) {//风速
                    if (sdk_int < 16) {
                        seekBar.setBackgroundDrawable(null);//取消设置的的图片
                    } else {
                        seekBar.setBackground(null);//取消设置的的图片
                    }

                    adtpc.SSP = "LOW";
                    seekBar.setBackgroundResource(R.drawable.lowest);
                    if (b == true) {
                        controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
                    }
                } else if (i >= 26 && i <= 50) {//风速
                    if (sdk_int < 16) {
                        seekBar.setBackgroundDrawable(null);//取消设置的的图片
                    } else {
                        seekBar.setBackground(null);//取消设置的的图片
                    }

                    adtpc.SSP = "MID";
                    seekBar.setBackgroundResource(R.drawable.lower);
                    if (b == true) {
                        controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
                    }
                } else if (i >= 51 && i <= 75) {//风速
                    if (sdk_int < 16) {
                        seekBar.setBackgroundDrawable(null);//取消设置的的图片
                    } else {
                        seekBar.setBackground(null);//取消设置的的图片
                    }

                    adtpc.SSP = "HIGH";
                    seekBar.setBackgroundResource(R.drawable.higher);
                    if (b == true) {
                        controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
                    }

                } else if (i >= 76 && i <= 100) {//风速
                    if (sdk_int < 16) {
                        seekBar.setBackgroundDrawable(null);//取消设置的的图片
                    } else {
                        seekBar.setBackground(null);//取消设置的的图片
                    }

                    adtpc.SSP = "AUTO";
                    seekBar.setBackgroundResource(R.drawable.highest);
                    if (b == true) {
                        controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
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

        smd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ADTPC adtpc = new ADTPC();
                adtpc.TYP = "AD-TPC";
                int sdk_int = Build.VERSION.SDK_INT;

                // Bands: 0–33 sends SMD COOL, 34–66 HOT, and 67–100 AIR. Each band also sets its
                // own background image.
                if (i >= 0 && i <= 33) {//工作模式
                    if (sdk_int < 16) {
                        seekBar.setBackgroundDrawable(null);//取消设置的的图片
                    } else {
                        seekBar.setBackground(null);//取消设置的的图片
                    }
                    adtpc.SMD = "COOL";
                    seekBar.setBackgroundResource(R.drawable.mode_hot);
                    if (b == true) {
                        controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
                    }
                } else if (i >= 34 && i <= 66) {//工作模式
                    if (sdk_int < 16) {
                        seekBar.setBackgroundDrawable(null);//取消设置的的图片
                    } else {
                        seekBar.setBackground(null);//取消设置的的图片
                    }

                    adtpc.SMD = "HOT";
                    seekBar.setBackgroundResource(R.drawable.mode_sleep);
                    if (b == true) {
                        controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
                    }
                } else if (i >= 67 && i <= 100) {//工作模式
                    if (sdk_int < 16) {
                        seekBar.setBackgroundDrawable(null);//取消设置的的图片
                    } else {
                        seekBar.setBackground(null);//取消设置的的图片
                    }

                    adtpc.SMD = "AIR";
                    seekBar.setBackgroundResource(R.drawable.mode_cool);
                    if (b == true) {
                        controlDevice(deviceResulet.getSourceId(),gson.toJson(adtpc), deviceResulet.getMac());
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
        PopupWindow window = new PopupWindow(airConditionPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y514));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * 六键
     *
     * @param deviceResulet
     */
    private void controlSixControl(final DeviceNewResult.Content deviceResulet) {
        // Six-key control popup: up sends swi "0", down "1" and pause "2". No state is read from
        // attrsA.
        if (deviceResulet.getLive() == null) return;
        if ((deviceResulet.getLive().equals("OFF"))) {
            return;
        }
        setBackgroundAlpha(0.6f);
        View curtainPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_clrl6, null);
        TextView tvName = (TextView) curtainPopView.findViewById(R.id.tv_name);
        TextView tvUp = (TextView) curtainPopView.findViewById(R.id.tv_up);
        TextView tvDown = (TextView) curtainPopView.findViewById(R.id.tv_down);
        TextView tvPause = (TextView) curtainPopView.findViewById(R.id.tv_pause);

        tvName.setText(deviceResulet.getNam());
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SixControl sixControl = new SixControl();
                sixControl.swi = "0";
                sixControl.type = "sixControl";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(sixControl), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });

        tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SixControl sixControl = new SixControl();
                sixControl.swi = "1";
                sixControl.type = "sixControl";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(sixControl), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });

        tvPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SixControl sixControl = new SixControl();
                sixControl.swi = "2";
                sixControl.type = "sixControl";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(sixControl), deviceResulet.getMac(), deviceResulet.getSupplier());
            }
        });

        PopupWindow window = new PopupWindow(curtainPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y342));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * 单路开关
     *
     * @param deviceResulet
     */
    private void controlSingleSwitch(final DeviceNewResult.Content deviceResulet) {
        // Single switch: on sends swi "1" and off "0". The popup shows only the name, not the
        // current state.
        if (deviceResulet.getLive() == null) return;
        if ((deviceResulet.getLive().equals("OFF"))) {
            return;
        }
        setBackgroundAlpha(0.6f);
        View SwScPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_single_switch, null);
        TextView tvName = (TextView) SwScPopView.findViewById(R.id.tv_name);
        TextView tvOn = (TextView) SwScPopView.findViewById(R.id.tv_open);
        TextView tvOff = (TextView) SwScPopView.findViewById(R.id.tv_close);

        tvName.setText(deviceResulet.getNam());
        tvOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Oneswi oneswi = new Oneswi();
                oneswi.swi = "1";
                oneswi.type = "oneswi";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(oneswi), deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });

        tvOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Oneswi oneswi = new Oneswi();
                oneswi.swi = "0";
                oneswi.type = "oneswi";
                controlDeviceNew(deviceResulet.getSourceId(),gson.toJson(oneswi), deviceResulet.getMac(), deviceResulet.getSupplier());

            }
        });

        PopupWindow window = new PopupWindow(SwScPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x538), (int) DimenUtils.generateSize(mContext, R.dimen.y342));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 控制场景
     *
     * @param sceneId
     */
    private void controlScene(String sceneId){
        // Starts the scene on the server. A success code with empty data shows "执行成功"; any other
        // data text is shown as the toast instead.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                if(result.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    String data = result.getData();
                    // data must be non-null here, because equals is called on it.
                    if(data.equals("")){
                        ToastUtils.showToast("执行成功");
                    }else{
                        ToastUtils.showToast(data);
                    }
                }
            }
        };

        // Failures are only logged, so the user gets no toast when a scene request errors.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext,onNextListener,onErrorListener,true,"");
        NetworkManager.getInstance().controlScene(subscriber,sceneId);
    }

    /**
     * 控制设备  旧设备
     * @param sourceId
     * @param control
     */
    protected void controlDevice(String sourceId, String control, String DevMac) {
        // The path for the IR-BYT and AD-TPC beans: it sends the source id, the JSON control
        // string and the MAC, with no supplier. A success code shows "控制成功", or the server's data
        // text when it is non-empty.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {

            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    String data = result.getData();
                    if(data.equals("")){
                        ToastUtils.showToast("控制成功");
                    }else{
                        ToastUtils.showToast(data);
                    }
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().controlDevice(subscriber, sourceId, control, DevMac);
    }
    /**
     * 控制设备 新设备
     * @param sourceId
     * @param control
     */
    protected void controlDeviceNew(String sourceId, String control, String DevMac,String supplier) {
        // Same reply handling as controlDevice, but it also forwards the supplier code, which
        // every new-style popup passes through from its device row.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {

            @Override
            public void onNext(NetworklResult<String> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    String data = result.getData();
                    if(data.equals("")){
                        ToastUtils.showToast("控制成功");
                    }else{
                        ToastUtils.showToast(data);
                    }
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().controlDeviceNew(subscriber, sourceId, control, DevMac,supplier);
    }






    //――――――――――――空调控制的逻辑-------------------------
    //空调最低温度
    private static final int TEMP_MIN = 19;

    //空调最高温度
    private static final int TEMP_MAX = 29;
    //空调支持的状态   大中小/热凉
    private boolean isBig = true;
    /**
     * Fan size (big/mid/small) and mode (heat/cool) flags for the IR air-conditioner popups. Each
     * button sets one of these groups, and onDismiss resets them to big and heat.
     */
    private boolean isMid = false;
    private boolean isSmall = false;
    private boolean isHot = true;
    private boolean isCool = false;
    /**
     * Displayed IR air-conditioner temperature. Both controlAir variants set it to TEMP_MIN on
     * open and on dismiss, and the +/- buttons keep it within 19–29.
     */
    private int temperature;

    //灯光 亮度/色温
    private String light = "";
    /**
     * This field and light hold the staged colour temperature and brightness for the light popup,
     * as strings; "" means no value. The slider listeners set them and the two label taps read
     * them.
     */
    private String color = "";
    private String swi = "";

    /**
     * 计算code
     *
     * @param isBig
     * @param isMid
     * @param isSmall
     * @param isHot
     * @param isCool
     * @param temperature
     * @return
     */
    private String getCode(boolean isBig, boolean isMid, boolean isSmall, boolean isHot, boolean isCool, int temperature) {
        // Uses one block of 11 codes per fan/mode pair, covering 19–29 °C. Big with heat gives
        // temperature−18 (19→1, 29→11), big with cool temperature−7 (19→12), mid with heat +4
        // (19→23), mid with cool +15 (19→34), small with heat +26 (19→45), and small with cool +37
        // (29→66). If no fan flag is set, it returns "1".
        int code = 1;
        if (isBig && isHot) {
            code = temperature - 18;
        } else if (isBig && isCool) {
            code = temperature - 7;
        } else if (isMid && isHot) {
            code = temperature + 4;
        } else if (isMid && isCool) {
            code = temperature + 15;
        } else if (isSmall && isHot) {
            code = temperature + 26;
        } else if (isSmall && isCool) {
            code = temperature + 37;
        }
        return code + "";
    }

    // popwindow
    private void setBackgroundAlpha(float f) {
        // alpha applies to the whole activity window: 0.6 fades it while a popup is shown and 1.0
        // restores it. Each popup calls this before showing and again in its dismiss listener.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = f;
        // FLAG_DIM_BEHIND is added on every call, including the restore to 1.0, and is never
        // cleared in this class.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(layoutParams);
    }


    //――――――――――――新设备的逻辑---------------------------

    //---电视---
    private void controlTv(final String sourceId, final String mac, final String supplier) {
        // TV remote for new-style infrared forwarders. It uses the same layout and button codes as
        // the IR-BYT version, but each bean has type "infraredForward" and goes through
        // controlDeviceNew with the device's supplier.
        setBackgroundAlpha(0.6f);
        View tvPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_ir_tv, null);
        ImageView btnPower = (ImageView) tvPopView.findViewById(R.id.iv_power);
        ImageView btnChannelAdd = (ImageView) tvPopView.findViewById(R.id.iv_chanel_add);
        ImageView btnChannelSub = (ImageView) tvPopView.findViewById(R.id.iv_chanel_sub);
        ImageView btnVolumeAdd = (ImageView) tvPopView.findViewById(R.id.iv_volume_add);
        ImageView btnVolumeSub = (ImageView) tvPopView.findViewById(R.id.iv_volume_sub);
        ImageView btnUp = (ImageView) tvPopView.findViewById(R.id.iv_up);
        ImageView btnDown = (ImageView) tvPopView.findViewById(R.id.iv_down);
        ImageView btnLeft = (ImageView) tvPopView.findViewById(R.id.iv_left);
        ImageView btnRight = (ImageView) tvPopView.findViewById(R.id.iv_right);
        ImageView btnOk = (ImageView) tvPopView.findViewById(R.id.iv_ok);
        ImageView btnMenu = (ImageView) tvPopView.findViewById(R.id.iv_menu);
        ImageView btnBack = (ImageView) tvPopView.findViewById(R.id.iv_back);
        // 电源开关
        btnPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "1";
                IRBYT irbyt = new IRBYT();
                // The type string matches the device type that routed here through
                // controlInfrared.
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //频道+
        btnChannelAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "3";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //频道-
        btnChannelSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "4";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //音量+
        btnVolumeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "5";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //音量-
        btnVolumeSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "6";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //上
        btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "7";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //下
        btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "8";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //左
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "9";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //右
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "10";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //OK
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "13";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //菜单
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "11";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });
        //返回
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "12";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });


        PopupWindow window = new PopupWindow(tvPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x676), (int) DimenUtils.generateSize(mContext, R.dimen.y709));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });


    }

    //---空调---
    private void controlAir(final String sourceId, final String mac, final String supplier) {
        // New-style IR air-conditioner remote. It uses the same local temperature tracking, flags
        // and fixed button codes as the IR-BYT version, but sends infraredForward beans with the
        // supplier through controlDeviceNew.
        temperature = TEMP_MIN;
        setBackgroundAlpha(0.6f);
        View airConditionPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_device_ir_air, null);
        TextView text = (TextView) airConditionPopView.findViewById(R.id.tv_temp);
        ImageView big = (ImageView) airConditionPopView.findViewById(R.id.iv_big);
        ImageView mid = (ImageView) airConditionPopView.findViewById(R.id.iv_mid);
        ImageView small = (ImageView) airConditionPopView.findViewById(R.id.iv_small);
        ImageView hot = (ImageView) airConditionPopView.findViewById(R.id.iv_hot);
        ImageView cool = (ImageView) airConditionPopView.findViewById(R.id.iv_cool);
        LinearLayout add = (LinearLayout) airConditionPopView.findViewById(R.id.ll_temp_add);
        LinearLayout sub = (LinearLayout) airConditionPopView.findViewById(R.id.ll_temp_sub);
        ImageView btnOnOff = (ImageView) airConditionPopView.findViewById(R.id.iv_on);
        ImageView btnOffOff = (ImageView) airConditionPopView.findViewById(R.id.iv_off);
        isHot = true;
        isCool = false;
        text.setText("当前温度:" + temperature);

        //风速 大
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig = true;
                isMid = false;
                isSmall = false;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "7";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });

        //风速 中
        mid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig = false;
                isMid = true;
                isSmall = false;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "6";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });

        //风速 小
        small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig = false;
                isMid = false;
                isSmall = true;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "5";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });

        //模式 热
        hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHot = true;
                isCool = false;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "8";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });

        //模式 冷
        cool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHot = false;
                isCool = true;
                getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                String send = "9";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });

        //增加
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capped at TEMP_MAX: from 29 the tap does nothing. Otherwise the display steps by
                // one and code "3" is sent.
                if (temperature < TEMP_MAX) {
                    temperature++;
                    text.setText("当前温度:" + temperature);
                    getCode(isBig, isMid, isSmall, isHot, isCool, temperature);
                    String send = "3";
                    IRBYT irbyt = new IRBYT();
                    irbyt.type = "infraredForward";
                    irbyt.send = send;
                    controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
                }

            }
        });

        //减小
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floored at TEMP_MIN: from 19 the tap does nothing. Otherwise the display steps
                // down and code "4" is sent.
                if (temperature > TEMP_MIN) {
                    temperature--;
                    text.setText("当前温度:" + temperature);
                    getCode(isBig, isMid, isSmall, isHot, isCool, temperature);

                    String send = "4";
                    IRBYT irbyt = new IRBYT();
                    irbyt.type = "infraredForward";
                    irbyt.send = send;
                    controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
                }
            }
        });

        //开启
        btnOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "1";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });

        //关闭
        btnOffOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String send = "2";
                IRBYT irbyt = new IRBYT();
                irbyt.type = "infraredForward";
                irbyt.send = send;
                controlDeviceNew(sourceId, gson.toJson(irbyt), mac, supplier);
            }
        });


        PopupWindow window = new PopupWindow(airConditionPopView,
                (int) DimenUtils.generateSize(mContext, R.dimen.x676), (int) DimenUtils.generateSize(mContext, R.dimen.y709));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(devicelist, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal restores opacity and resets the shared temperature and flags, since
                // both remote variants read them on their next open.
                setBackgroundAlpha(1.0f);
                temperature = TEMP_MIN;
                isBig = true;
                isMid = false;
                isSmall = false;
                isHot = true;
                isCool = false;
            }
        });

    }



}
