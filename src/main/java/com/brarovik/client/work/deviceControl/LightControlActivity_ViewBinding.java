/*
 * View binding for LightControlActivity in ButterKnife's generated style: the constructor finds
 * each view by ID, assigns it to the matching activity field, and makes taps on right_text call
 * sure(). It calls the base binding first so inherited bindings exist. unbind() clears those
 * fields and removes the click listener again.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class LightControlActivity_ViewBinding<T extends LightControlActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind() can remove the click listener it set.
     */
    private View rightTextView;

    @UiThread
    public LightControlActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        // Looked up once and used both as the field and as the click source; the description text
        // names both uses in the error raised when the view is absent.
        View right_text = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
        target.mRightText = Utils.castView(right_text, R.id.right_text, "field 'mRightText'", TextView.class);
        rightTextView = right_text;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap does not
        // call sure() twice in a row.
        right_text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        target.mBrightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'mBrightness'", TextView.class);
        target.mColorTemperature = Utils.findRequiredViewAsType(source, R.id.tv_color_temperature, "field 'mColorTemperature'", TextView.class);
        target.mSeekBarBrightness = Utils.findRequiredViewAsType(source, R.id.indicator_SeekBar_brightness, "field 'mSeekBarBrightness'", IndicatorSeekBar.class);
        target.mSeekBarColorTemperature = Utils.findRequiredViewAsType(source, R.id.indicator_SeekBar_color_temperature, "field 'mSeekBarColorTemperature'", IndicatorSeekBar.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 'mSwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind(), then every bound field is set to null so the activity
        // keeps no view references.
        LightControlActivity target = (LightControlActivity) this.target;
        super.unbind();
        target.mCenterTitle = null;
        target.mRightText = null;
        target.mBrightness = null;
        target.mColorTemperature = null;
        target.mSeekBarBrightness = null;
        target.mSeekBarColorTemperature = null;
        target.mSwitch = null;
        // Listener is detached before the reference is dropped, so the view no longer calls into
        // the activity.
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
