/*
 * Screen that shows an air conditioner's current state and sends new settings to it. setModel
 * reads the device JSON from the intent. setupView decodes it into DeviceBean and then AttrBean,
 * splits the AIF string into switch, speed, mode and temperature, shows them, and only then
 * attaches listeners. The listeners keep the speed, mode and temperature fields in step with the
 * controls. Tapping the right-hand text runs sure(), which sends five separate commands built from
 * those fields and the device's source id and MAC.
 */
package com.brarovik.client.work.deviceControl;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.control.ACCmdUtil;
import com.brarovik.client.control.bean.dev_scene.AttrBean;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.bean.DeviceBean;
import com.warkiz.widget.IndicatorSeekBar;

public class AirConditionControlActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.s_switch)
    Switch mSwitch;
    @BindView(R.id.tv_temperature)
    TextView mTemperature;
    @BindView(R.id.indicator_SeekBar_temperature)
    IndicatorSeekBar mSeekBarTemperature;
    @BindView(R.id.tv_air_speed)
    TextView mAirSpeedText;
    @BindView(R.id.rg_air_speed)
    RadioGroup mAirSpeedRadio;
    @BindView(R.id.tv_air_mode)
    TextView mAirModeText;
    @BindView(R.id.rg_air_mode)
    RadioGroup mAirModeRadio;

    private boolean isSendCmd;
    private Gson gson;
    /**
     * Raw device JSON from the "device_bean" extra; setupView decodes it only when it is not
     * empty.
     */
    private String bean;
    private DeviceBean deviceBean;
    private AttrBean attrBean;
    /**
     * isOpen, speed, mode and temperature hold the current settings as strings. speed and mode
     * start as AIF digits and are replaced by words such as LOW or COOL, which the send methods
     * pass on.
     */
    private String isOpen;
    private String speed;
    private String mode;
    private String temperature;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_air_condition_control);
    }

    @Override
    public void setModel() {
        gson = new Gson();
        Intent intent = getIntent();
        isSendCmd = intent.getBooleanExtra("is_send_cmd", false);
        bean = intent.getStringExtra("device_bean");
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("空调");
        mRightText.setText("确定");
        // AIF is read by position: char 0 is the switch, char 1 the speed, char 2 the mode, and
        // chars 3–4 the temperature. For example, "11026" gives isOpen "1", speed "1", mode "0"
        // and temperature "26". AIF must be at least five characters long, or substring throws.
        if (!TextUtils.isEmpty(bean)) {
            deviceBean = gson.fromJson(bean, DeviceBean.class);
            // attrs holds its own JSON text, so it needs a second fromJson into AttrBean.
            attrBean = gson.fromJson(deviceBean.getAttrs(), AttrBean.class);
            /**
             *  开关  0 关  1 开
             */
            isOpen = attrBean.AIF.substring(0, 1);
            /**
             * 风速   1低 2中 3高 4自动
             */
            speed = attrBean.AIF.substring(1, 2);
            /**
             * 模式制式  0制冷 1制热 2送风
             */
            mode = attrBean.AIF.substring(2, 3);
            /**
             * 温度
             */
            temperature = attrBean.AIF.substring(3, 5);
        }
        // The switch shows on only for "1"; any other value leaves it off.
        mSwitch.setChecked(isOpen.equals("1"));
        // Float.valueOf turns the two-digit text into the seek bar position, e.g. "26" becomes
        // 26.0.
        mSeekBarTemperature.setProgress(Float.valueOf(temperature));
        mTemperature.setText(temperature);
        // Each branch checks the matching button and rewrites speed from its digit to the word
        // sent by sendSpeed. A digit outside 1–4 checks nothing and leaves speed as the raw digit.
        if (speed.equals("1")) {
            mAirSpeedRadio.check(R.id.rb_air_speed_low);
            mAirSpeedText.setText("低风");
            speed = "LOW";
        } else if (speed.equals("2")) {
            mAirSpeedRadio.check(R.id.rb_air_speed_mid);
            mAirSpeedText.setText("中风");
            speed = "MID";
        } else if (speed.equals("3")) {
            mAirSpeedRadio.check(R.id.rb_air_speed_high);
            mAirSpeedText.setText("大风");
            speed = "HIGH";
        } else if (speed.equals("4")) {
            mAirSpeedRadio.check(R.id.rb_air_speed_auto);
            mAirSpeedText.setText("自动");
            speed = "AUTO";
        }
        // Same conversion for mode, from 0, 1 or 2 to COOL, HOT or AIR; any other digit stays as
        // it is.
        if (mode.equals("0")) {
            mAirModeRadio.check(R.id.rb_air_mode_cool);
            mAirModeText.setText("制冷");
            mode = "COOL";
        } else if (mode.equals("1")) {
            mAirModeRadio.check(R.id.rb_air_mode_hot);
            mAirModeText.setText("制热");
            mode = "HOT";
        } else if (mode.equals("2")) {
            mAirModeRadio.check(R.id.rb_air_mode_air);
            mAirModeText.setText("送风");
            mode = "AIR";
        }
        // Registered last, so the setProgress and check calls above run without these listeners;
        // setupView has already made the conversions they would make.
        setListener();
    }

    /**
     * Runs when the right-hand text is tapped and sends switch, temperature, temperature upload,
     * speed and mode in that order. Each call has its own ProgressSubscriber, so each shows its
     * own success or failure toast.
     */
    @OnClick(R.id.right_text)
    public void sure() {
        /**
         * 开关
         */
        sendSwitch();
        /**
         * 设置温度
         */
        sendTemperature();
        /**
         * 上传温度设置
         */
        sendUploadTemperature();
        /**
         * 设置风速
         */
        sendSpeed();
        /**
         * 设置模式
         */
        sendMode();
    }

    private void setListener() {
        mSeekBarTemperature.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                // Maps the seek bar's integer progress straight to the temperature, e.g. progress
                // 24 gives the label "24℃" and temperature "24".
                mTemperature.setText(progress + "℃");
                temperature = "" + progress;
            }
        });
        // Keeps speed in step with the checked button, using the same words setupView produces.
        mAirSpeedRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_air_speed_low) {
                    mAirSpeedText.setText("低风");
                    speed = "LOW";
                } else if (checkedId == R.id.rb_air_speed_mid) {
                    mAirSpeedText.setText("中风");
                    speed = "MID";
                } else if (checkedId == R.id.rb_air_speed_high) {
                    mAirSpeedText.setText("大风");
                    speed = "HIGH";
                } else if (checkedId == R.id.rb_air_speed_auto) {
                    mAirSpeedText.setText("自动");
                    speed = "AUTO";
                }
            }
        });
        // Keeps mode in step with the checked button as COOL, HOT or AIR.
        mAirModeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_air_mode_cool) {
                    mAirModeText.setText("制冷");
                    mode = "COOL";
                } else if (checkedId == R.id.rb_air_mode_hot) {
                    mAirModeText.setText("制热");
                    mode = "HOT";
                } else if (checkedId == R.id.rb_air_mode_air) {
                    mAirModeText.setText("送风");
                    mode = "AIR";
                }
            }
        });
    }

    /**
     * 开关控制
     */
    private void sendSwitch() {
        // The switch state at tap time picks the open or the close command; both show the same
        // toasts.
        if (mSwitch.isChecked()) {
            // The fixed first argument and the device's source id and MAC are passed the same way
            // by every send method.
            ACCmdUtil.sendAirConditionADOpen("832149", deviceBean.getSourceId(), deviceBean.getMac(), new ProgressSubscriber<>(this, new SubscriberOnNextListener() {
                @Override
                public void onNext(Object o) {
                    ToastUtil.showToast("控制成功");
                }
            }, new SubscriberOnErrorListener() {
                @Override
                public void OnError(Throwable e) {
                    ToastUtil.showToast("控制失败");
                }
            }, true, "正在加载"));
        } else {
            ACCmdUtil.sendAirConditionADClose("832149", deviceBean.getSourceId(), deviceBean.getMac(), new ProgressSubscriber<>(this, new SubscriberOnNextListener() {
                @Override
                public void onNext(Object o) {
                    ToastUtil.showToast("控制成功");
                }
            }, new SubscriberOnErrorListener() {
                @Override
                public void OnError(Throwable e) {
                    ToastUtil.showToast("控制失败");
                }
            }, true, "正在加载"));
        }
    }

    /**
     * 风速控制
     */
    private void sendSpeed() {
        // Sends the speed word held in speed, such as LOW or AUTO.
        ACCmdUtil.sendAirConditionADSpeed("832149", deviceBean.getSourceId(), deviceBean.getMac(), speed, new ProgressSubscriber<>(this, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                ToastUtil.showToast("控制成功");
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                ToastUtil.showToast("控制失败");
            }
        }, true, "正在加载"));
    }

    /**
     * 模式控制
     */
    private void sendMode() {
        ACCmdUtil.sendAirConditionADMode("832149", deviceBean.getSourceId(), deviceBean.getMac(), mode, new ProgressSubscriber<>(this, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                ToastUtil.showToast("控制成功");
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                ToastUtil.showToast("控制失败");
            }
        }, true, "正在加载"));
    }


    /**
     * 温度控制
     */
    private void sendTemperature() {

        // Sends temperature as text, either the AIF digits or the last seek bar value.
        ACCmdUtil.sendAirConditionADTemperature("832149", deviceBean.getSourceId(), deviceBean.getMac(), temperature, new ProgressSubscriber<>(this, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {

                ToastUtil.showToast("控制成功");
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                ToastUtil.showToast("控制失败");
            }
        }, true, "正在加载"));
    }

    /**
     * 上传温度设置
     */
    private void sendUploadTemperature() {
        // Uses the same temperature text as sendTemperature, through a separate ACCmdUtil call.
        ACCmdUtil.sendAirConditionADUploadTemperature("832149", deviceBean.getSourceId(), deviceBean.getMac(), temperature, new ProgressSubscriber<>(this, new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {

                ToastUtil.showToast("控制成功");
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                ToastUtil.showToast("控制失败");
            }
        }, true, "正在加载"));
    }
}
