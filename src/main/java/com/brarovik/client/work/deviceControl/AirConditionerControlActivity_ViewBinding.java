/*
 * Connects AirConditionerControlActivity's annotated fields and click method to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each required id, stores it
 * on the target and routes clicks on right_text to sure. The right_text view is also kept in
 * view2131296597 so that unbind can remove its listener after clearing every field.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class AirConditionerControlActivity_ViewBinding<T extends AirConditionerControlActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296597;

  @UiThread
  public AirConditionerControlActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // right_text is both a field and a click target, so it is found once, then cast and kept.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    view2131296597 = view;
    // The debouncing listener filters rapid repeated taps before calling sure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.mTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperature'", TextView.class);
    target.mAirConditioner = Utils.findRequiredViewAsType(source, R.id.tv_air_conditioner, "field 'mAirConditioner'", TextView.class);
    target.mSeekBarTemperature = Utils.findRequiredViewAsType(source, R.id.indicator_SeekBar_temperature, "field 'mSeekBarTemperature'", IndicatorSeekBar.class);
    target.mSeekBarAirConditioner = Utils.findRequiredViewAsType(source, R.id.indicator_SeekBar_air_conditioner, "field 'mSeekBarAirConditioner'", IndicatorSeekBar.class);
  }

  @Override
  public void unbind() {
    // Captures the target before the base unbind runs, so the nulling below works on the same
    // activity.
    AirConditionerControlActivity target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mRightText = null;
    target.mTemperature = null;
    target.mAirConditioner = null;
    target.mSeekBarTemperature = null;
    target.mSeekBarAirConditioner = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
