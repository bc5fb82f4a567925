/*
 * Wires AirConditionControlActivity's fields to its layout views after the base binding runs. The
 * constructor finds each view by id, casts it, assigns it to the activity, and hooks the
 * right-hand text's click to sure(). unbind undoes this, clearing every field it set and removing
 * that click listener.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class AirConditionControlActivity_ViewBinding<T extends AirConditionControlActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View rightTextView;

    @UiThread
    public AirConditionControlActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        // One lookup serves both the field and the click handler; the description names both and
        // is used in the error raised if the view is absent.
        View rightView = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
        target.mRightText = Utils.castView(rightView, R.id.right_text, "field 'mRightText'", TextView.class);
        rightTextView = rightView;
        // The debouncing listener ignores further taps until the current one is handled, which
        // helps keep a quick double tap from running sure() and its five commands twice.
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sure();
            }
        });
        target.mTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperature'", TextView.class);
        target.mSeekBarTemperature = Utils.findRequiredViewAsType(source, R.id.indicator_SeekBar_temperature, "field 'mSeekBarTemperature'", IndicatorSeekBar.class);
        target.mAirSpeedText = Utils.findRequiredViewAsType(source, R.id.tv_air_speed, "field 'mAirSpeedText'", TextView.class);
        target.mAirSpeedRadio = Utils.findRequiredViewAsType(source, R.id.rg_air_speed, "field 'mAirSpeedRadio'", RadioGroup.class);
        target.mAirModeText = Utils.findRequiredViewAsType(source, R.id.tv_air_mode, "field 'mAirModeText'", TextView.class);
        target.mAirModeRadio = Utils.findRequiredViewAsType(source, R.id.rg_air_mode, "field 'mAirModeRadio'", RadioGroup.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 'mSwitch'", Switch.class);

    }


    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the clears below still have it.
        T target = this.target;
        super.unbind();
        target.mCenterTitle = null;
        target.mRightText = null;
        target.mTemperature = null;
        target.mSeekBarTemperature = null;
        target.mAirSpeedText = null;
        target.mAirSpeedRadio = null;
        target.mAirModeText = null;
        target.mAirModeRadio = null;
        target.mSwitch = null;

        rightTextView.setOnClickListener(null);
        rightTextView = null;

    }
}
