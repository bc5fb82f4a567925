/*
 * Lets the user pick a temperature and a wind speed with two indicator seek bars, and shows the
 * chosen pair in a toast when the title bar's right-hand text is tapped. The overrides fill in
 * BaseActivity's setup hooks. setupView sets the title texts, reads the is_send_cmd flag and
 * attaches both seek bar listeners. Each listener copies changes into its label and into the
 * temperature or windSpeed field, and sure later reads those fields.
 */
package com.brarovik.client.work.deviceControl;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.ToastUtil;
import com.warkiz.widget.IndicatorSeekBar;

public class AirConditionerControlActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.tv_temperature)
    TextView mTemperature;
    @BindView(R.id.tv_air_conditioner)
    TextView mAirConditioner;
    @BindView(R.id.indicator_SeekBar_temperature)
    IndicatorSeekBar mSeekBarTemperature;
    @BindView(R.id.indicator_SeekBar_air_conditioner)
    IndicatorSeekBar mSeekBarAirConditioner;

    /**
     * Read from the is_send_cmd intent extra in setupView; no other method of this class reads it.
     */
    private boolean isSendCmd;
    /**
     * Last progress of the temperature bar, in the same units the label shows; stays 0 until
     * onProgressChanged fires.
     */
    private int temperature;
    /**
     * Text under the current tick of the wind-speed bar; null until onSectionChanged fires.
     */
    private String windSpeed;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_air_conditioner_control);
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setupView() {
        mCenterTitle.setText("空调");
        mRightText.setText("确定");
        isSendCmd = getIntent().getBooleanExtra("is_send_cmd", false);
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
        setSeekBarListener();
    }

    @OnClick(R.id.right_text)
    public void sure() {
        // String concatenation prints a null windSpeed as "null" if the wind bar has not reported
        // a section yet.
        ToastUtil.showToast("温度：" + temperature + ",风速：" + windSpeed);
    }


    private void setSeekBarListener() {
        mSeekBarTemperature.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                // Appends the degree Celsius sign (U+2103), so progress 26 shows as 26℃.
                mTemperature.setText(progress + "\u2103");
                temperature = progress;
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        mSeekBarAirConditioner.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {
                // Wind speed comes from the tick label, not the numeric progress, so the field
                // holds whatever text the layout puts under each tick.
                mAirConditioner.setText(tickBelowText);
                windSpeed = tickBelowText;
            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
    }
}
