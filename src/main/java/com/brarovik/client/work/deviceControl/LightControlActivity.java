/*
 * Lets the user set a light's on/off state, brightness and color temperature, then either sends
 * that state to the device over the network or posts it back through EventBus and closes. Starting
 * values can come from three places: the "device_bean" JSON extra and the "cmd_bean" JSON extra,
 * read in setupView, and a server lookup by "device_id" in setModel. Each of these writes
 * oldBrightness, oldColorTemperature and the switch, and setSeekBarListener then copies the old
 * values into the sliders and the int fields. The slider listeners keep brightness and
 * colorTemperature current, and sure() reads them together with the switch.
 */
package com.brarovik.client.work.deviceControl;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.dev_scene.CommonAttrBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.work.bean.DeviceBean;
import com.brarovik.client.work.bean.LightBean;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class LightControlActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.tv_brightness)
    TextView mBrightness;
    @BindView(R.id.tv_color_temperature)
    TextView mColorTemperature;
    @BindView(R.id.indicator_SeekBar_brightness)
    IndicatorSeekBar mSeekBarBrightness;
    @BindView(R.id.indicator_SeekBar_color_temperature)
    IndicatorSeekBar mSeekBarColorTemperature;
    @BindView(R.id.s_switch)
    Switch mSwitch;
    public static final int REQUEST_CODE = 100;
    /**
     * Comes from the "is_send_cmd" extra, false by default, and decides in sure() between sending
     * a command and returning a LightSetInfo.
     */
    private boolean isSendCmd;
    /**
     * Comes from the "position" extra, 0 by default, and is only copied unchanged into
     * LightSetInfo.position.
     */
    private int mPosition;
    /**
     * These start from the loaded oldBrightness/oldColorTemperature and then hold the last values
     * from a seek bar listener.
     */
    private int brightness, colorTemperature;
    /**
     * Raw JSON strings of the "device_bean" and "cmd_bean" extras; an empty or missing string
     * skips that source.
     */
    private String bean, cmdBeanStr;
    /**
     * sure() needs this for the source id and MAC when isSendCmd is true, so it must have been
     * filled by either the extra or the server lookup.
     */
    private DeviceBean deviceBean;
    private LightBean lightBean;
    /**
     * Its suc map is read by the keys LEV, CTM and SWI.
     */
    private CommonAttrBean cmdBean;
    /**
     * Only used to set the switch; at confirm time the switch itself is read, so user toggles win.
     */
    private boolean isOpen;
    /**
     * Floats because the attribute strings are parsed with Float.parseFloat, e.g. "75" becomes
     * 75.0.
     */
    private float oldBrightness, oldColorTemperature;
    private Gson gson = new Gson();
    private String TAG = "LightControlActivity";

    @Override
    public void setContent() {
        setContentView(R.layout.activity_light_control);
    }

    @Override
    public void setModel() {
        // With an empty device_id nothing is fetched. Otherwise the reply overwrites whatever
        // setupView loaded and calls setSeekBarListener again.
        String deviceId = getIntent().getStringExtra("device_id");
        if (!TextUtils.isEmpty(deviceId)) {
            NetworkManager.getInstance().getDeviceInfoByIdService(new ProgressSubscriber<>(this,
                    new SubscriberOnNextListener<NetworkResult<DeviceBean>>() {
                        @Override
                        public void onNext(NetworkResult<DeviceBean> result) {
                            deviceBean = result.getResp_data();
                            if (deviceBean != null) {
                                // The device's attrs field is a JSON string; LEV and CTM must
                                // parse as numbers or parseFloat throws NumberFormatException, and
                                // any SWI other than exactly "ON" counts as off.
                                lightBean = gson.fromJson(deviceBean.getAttrs(), LightBean.class);
                                oldBrightness = Float.parseFloat(lightBean.LEV);
                                oldColorTemperature = Float.parseFloat(lightBean.CTM);
                                isOpen = lightBean.SWI.equals("ON");
                                if (isOpen) {
                                    mSwitch.setChecked(true);
                                } else {
                                    mSwitch.setChecked(false);
                                }
                                setSeekBarListener();
                            }
                        }
                    }, false, ""), deviceId);
        }
    }

    @Override
    public void setupView() {
        mPosition = getIntent().getIntExtra("position", 0);
        isSendCmd = getIntent().getBooleanExtra("is_send_cmd", false);
        bean = getIntent().getStringExtra("device_bean");
        cmdBeanStr = getIntent().getStringExtra("cmd_bean");
        // device_bean is read before cmd_bean, so when both carry values the cmd_bean values are
        // the ones kept.
        if (!TextUtils.isEmpty(bean)) {
            deviceBean = gson.fromJson(bean, DeviceBean.class);
            lightBean = gson.fromJson(deviceBean.getAttrs(), LightBean.class);
            oldBrightness = Float.parseFloat(lightBean.LEV);
            oldColorTemperature = Float.parseFloat(lightBean.CTM);
            isOpen = lightBean.SWI.equals("ON");
            if (isOpen) {
                mSwitch.setChecked(true);
            } else {
                mSwitch.setChecked(false);
            }
        }
        if (!TextUtils.isEmpty(cmdBeanStr)) {
            cmdBean = gson.fromJson(cmdBeanStr, CommonAttrBean.class);
            // Only applied when both LEV and CTM are present; values go through toString first, so
            // a number such as 50.0 and a string "50" both parse.
            if (cmdBean.suc.containsKey("LEV") && cmdBean.suc.containsKey("CTM")) {
                oldBrightness = Float.parseFloat(cmdBean.suc.get("LEV").toString());
                oldColorTemperature = Float.parseFloat(cmdBean.suc.get("CTM").toString());
                isOpen = cmdBean.suc.get("SWI").equals("ON");
                if (isOpen) {
                    mSwitch.setChecked(true);
                } else {
                    mSwitch.setChecked(false);
                }
            }
        }
        mCenterTitle.setText("灯光");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
        // If neither extra supplied values, the sliders start at 0.
        setSeekBarListener();
    }

    /**
     * Invoked by the click listener that the view binding attaches to right_text.
     */
    @OnClick(R.id.right_text)
    public void sure() {
        if (isSendCmd) {
            // Sends the command and stays on screen; the outcome is only logged.
            onLightStateChange(mSwitch.isChecked(), deviceBean.getSourceId(), deviceBean.getMac(), colorTemperature, brightness);
        } else {
            // Passes the choice back to an EventBus subscriber and closes without any network
            // call.
            LightSetInfo info = new LightSetInfo();
            info.isOpen = mSwitch.isChecked();
            info.position = mPosition;
            info.brightness = brightness;
            info.colorTemperature = colorTemperature;
            EventBus.getDefault().post(info);
            finish();
        }
    }

    /**
     * Event posted by sure(); position lets the receiver match the result to the item that opened
     * this screen.
     */
    public static class LightSetInfo implements Serializable {
        public boolean isOpen;
        public int position;
        public int brightness;
        public int colorTemperature;
    }

    /**
     * Seeds each slider and label from the old values, then keeps the int fields in step with the
     * user's dragging.
     */
    private void setSeekBarListener() {
        mSeekBarBrightness.setProgress(oldBrightness);
        // The label shows the raw float, e.g. 75.0 gives "75.0%", while the listener later writes
        // integers such as "75%".
        mBrightness.setText(oldBrightness + "%");
        // Rounded so an untouched slider still yields an int, e.g. 42.6 becomes 43.
        brightness = Math.round(oldBrightness);
        mSeekBarBrightness.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPostion) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                mBrightness.setText(progress + "%");
                // Stores the integer progress read by sure().
                brightness = progress;
            }
        });

        mSeekBarColorTemperature.setProgress(oldColorTemperature);
        mColorTemperature.setText(oldColorTemperature + "%");
        // Same rounding as brightness, e.g. 30.4 becomes 30.
        colorTemperature = Math.round(oldColorTemperature);
        mSeekBarColorTemperature.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPostion) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                mColorTemperature.setText(progress + "%");
                // Stores the integer progress read by sure().
                colorTemperature = progress;
            }
        });
    }

    /**
     * 开关灯
     *
     * @param isOpen
     * @param sourceId
     * @param mac
     * @param colorTemperature
     * @param brightness
     */
    private void onLightStateChange(boolean isOpen, String sourceId, String mac, int colorTemperature, int brightness) {
        // Only the turn-on path sends brightness and color temperature; when off, the slider
        // values are not sent.
        if (isOpen) {//开灯
            // The first argument is a fixed value passed unchanged to both the open and close
            // commands.
            ACCmdUtil.sendLightOpen("832149", sourceId, mac, colorTemperature, brightness, new ProgressSubscriber<>(LightControlActivity.this,
                    new SubscriberOnNextListener<NetworkResult<Object>>() {
                        @Override
                        public void onNext(NetworkResult<Object> result) {
                            Log.e(TAG, "--------开灯控制成功");
                        }
                    }, new SubscriberOnErrorListener() {
                @Override
                public void OnError(Throwable e) {
                    Log.e(TAG, "--------开灯控制失败");
                }
            }, true, "正在加载"));
        } else {//关灯
            // The close command takes only the source id and MAC.
            ACCmdUtil.sendLightClose("832149", sourceId, mac, new ProgressSubscriber<>(LightControlActivity.this,
                    new SubscriberOnNextListener<NetworkResult<Object>>() {
                        @Override
                        public void onNext(NetworkResult<Object> result) {
                            Log.e(TAG, "--------关灯控制成功");
                        }
                    }, new SubscriberOnErrorListener() {
                @Override
                public void OnError(Throwable e) {
                    Log.e(TAG, "--------关灯控制失败");
                }
            }, true, "正在加载"));
        }
    }
}
