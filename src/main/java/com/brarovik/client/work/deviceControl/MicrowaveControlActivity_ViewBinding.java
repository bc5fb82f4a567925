/*
 * Connects the views and click handlers of MicrowaveControlActivity to an inflated layout, and
 * later undoes both. The constructor looks up each view by id in the source view and casts it into
 * a target field where the target keeps one. For each clickable view it installs a debouncing
 * listener that forwards to a target method, and it also keeps that view in this binding's own
 * fields. unbind first clears every target field, then uses the kept views to remove their
 * listeners and drop the references. Both methods call the superclass first, so its bindings are
 * made before these and released before these are cleared.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets the same binding serve MicrowaveControlActivity and its subclasses. This
 * class assigns the target fields directly, so they must not be private to the activity.
 */
public class MicrowaveControlActivity_ViewBinding<T extends MicrowaveControlActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each clickable view is kept here as well as in any target field it has. unbind nulls the
   * target fields before it removes listeners, so these copies are how it still reaches the views.
   * Two of them have no target field at all.
   */
  private View rightTextView;
  private View lightIntensity1View;
  private View lightIntensity2View;
  private View lightIntensity3View;
  private View lightIntensity4View;
  private View lightIntensity5View;
  private View lightIntensity6View;
  private View lightIntensity7View;
  private View temperature1View;
  private View temperature2View;
  private View temperature3View;
  private View temperature4View;
  private View temperature5View;
  private View temperature6View;
  private View temperature7View;
  private View humidity1View;
  private View humidity2View;
  private View humidity3View;
  private View humidity4View;
  private View humidity5View;
  private View humidity6View;
  private View humidity7View;
  private View someoneLayoutView;
  private View noneLayoutView;

  /**
   * Marked to run on the main thread. findRequiredView throws with the quoted description when an
   * id is absent, so the layout must contain every id used below. If it does not, binding stops at
   * that line.
   */
  @UiThread
  public MicrowaveControlActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The typed lookup finds and casts in one call. It is used wherever a view needs a field but
    // no listener.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    // One local is reused for every clickable view, so each raw View can be cast into its target
    // field and also stored untyped for unbind.
    View view;
    // The description names both the field and the handler method, so an error about a missing id
    // points to both uses of right_text.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
    // castView checks the found view against TextView and throws with this description when the
    // type differs. findRequiredView alone does not check the type.
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    rightTextView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before it re-enables
    // itself on a later main-thread pass. A fast double tap therefore does not reach sure() twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // sure() takes no argument because only this one view leads to it, unlike the grouped
        // handlers below.
        target.sure();
      }
    });
    // The person row and its two icons get fields only, with no listener. Clicks for this section
    // are wired to rl_someone and rl_none near the end of the constructor.
    target.mPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'mPerson'", LinearLayout.class);
    target.mSomeone = Utils.findRequiredViewAsType(source, R.id.iv_someone, "field 'mSomeone'", ImageView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'mNone'", ImageView.class);
    // Each of the three sections has the same shape: a container, a description text, and seven
    // option texts that share one handler.
    target.mLightIntensity = Utils.findRequiredViewAsType(source, R.id.ll_light_intensity, "field 'mLightIntensity'", LinearLayout.class);
    target.mLightIntensityDesc = Utils.findRequiredViewAsType(source, R.id.tv_light_intensity_desc, "field 'mLightIntensityDesc'", TextView.class);
    // All seven light-intensity options, tv_light_intensity_1 to tv_light_intensity_7, call
    // LightIntensity(v). The handler receives the clicked view, which is the only way it can tell
    // which of the seven was tapped.
    view = Utils.findRequiredView(source, R.id.tv_light_intensity_1, "field 'mLightIntensity1' and method 'LightIntensity'");
    target.mLightIntensity1 = Utils.castView(view, R.id.tv_light_intensity_1, "field 'mLightIntensity1'", TextView.class);
    lightIntensity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view the listener is attached to, which is the same object just stored in
        // mLightIntensity1.
        target.LightIntensity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_intensity_2, "field 'mLightIntensity2' and method 'LightIntensity'");
    target.mLightIntensity2 = Utils.castView(view, R.id.tv_light_intensity_2, "field 'mLightIntensity2'", TextView.class);
    lightIntensity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LightIntensity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_intensity_3, "field 'mLightIntensity3' and method 'LightIntensity'");
    target.mLightIntensity3 = Utils.castView(view, R.id.tv_light_intensity_3, "field 'mLightIntensity3'", TextView.class);
    lightIntensity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LightIntensity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_intensity_4, "field 'mLightIntensity4' and method 'LightIntensity'");
    target.mLightIntensity4 = Utils.castView(view, R.id.tv_light_intensity_4, "field 'mLightIntensity4'", TextView.class);
    lightIntensity4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LightIntensity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_intensity_5, "field 'mLightIntensity5' and method 'LightIntensity'");
    target.mLightIntensity5 = Utils.castView(view, R.id.tv_light_intensity_5, "field 'mLightIntensity5'", TextView.class);
    lightIntensity5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LightIntensity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_intensity_6, "field 'mLightIntensity6' and method 'LightIntensity'");
    target.mLightIntensity6 = Utils.castView(view, R.id.tv_light_intensity_6, "field 'mLightIntensity6'", TextView.class);
    lightIntensity6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LightIntensity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_intensity_7, "field 'mLightIntensity7' and method 'LightIntensity'");
    target.mLightIntensity7 = Utils.castView(view, R.id.tv_light_intensity_7, "field 'mLightIntensity7'", TextView.class);
    lightIntensity7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LightIntensity(v);
      }
    });
    // The temperature section repeats the light-intensity pattern: container, description, and
    // seven options that all go to temperature(v).
    target.mTemperature = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'mTemperature'", LinearLayout.class);
    target.mTemperatureDesc = Utils.findRequiredViewAsType(source, R.id.tv_temperature_desc, "field 'mTemperatureDesc'", TextView.class);
    // Each option view is found once and put to two uses: as a typed target field and as a
    // listener host kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_temperature_1, "field 'mTemperature1' and method 'temperature'");
    target.mTemperature1 = Utils.castView(view, R.id.tv_temperature_1, "field 'mTemperature1'", TextView.class);
    temperature1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature_2, "field 'mTemperature2' and method 'temperature'");
    target.mTemperature2 = Utils.castView(view, R.id.tv_temperature_2, "field 'mTemperature2'", TextView.class);
    temperature2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature_3, "field 'mTemperature3' and method 'temperature'");
    target.mTemperature3 = Utils.castView(view, R.id.tv_temperature_3, "field 'mTemperature3'", TextView.class);
    temperature3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature_4, "field 'mTemperature4' and method 'temperature'");
    target.mTemperature4 = Utils.castView(view, R.id.tv_temperature_4, "field 'mTemperature4'", TextView.class);
    temperature4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature_5, "field 'mTemperature5' and method 'temperature'");
    target.mTemperature5 = Utils.castView(view, R.id.tv_temperature_5, "field 'mTemperature5'", TextView.class);
    temperature5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature_6, "field 'mTemperature6' and method 'temperature'");
    target.mTemperature6 = Utils.castView(view, R.id.tv_temperature_6, "field 'mTemperature6'", TextView.class);
    temperature6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature_7, "field 'mTemperature7' and method 'temperature'");
    target.mTemperature7 = Utils.castView(view, R.id.tv_temperature_7, "field 'mTemperature7'", TextView.class);
    temperature7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temperature(v);
      }
    });
    // Humidity is the third and last group of seven. Its options all go to humidity(v).
    target.mHumidity = Utils.findRequiredViewAsType(source, R.id.ll_humidity, "field 'mHumidity'", LinearLayout.class);
    target.mHumidityDesc = Utils.findRequiredViewAsType(source, R.id.tv_humidity_desc, "field 'mHumidityDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_humidity_1, "field 'mHumidity1' and method 'humidity'");
    target.mHumidity1 = Utils.castView(view, R.id.tv_humidity_1, "field 'mHumidity1'", TextView.class);
    humidity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.humidity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_humidity_2, "field 'mHumidity2' and method 'humidity'");
    target.mHumidity2 = Utils.castView(view, R.id.tv_humidity_2, "field 'mHumidity2'", TextView.class);
    humidity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.humidity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_humidity_3, "field 'mHumidity3' and method 'humidity'");
    target.mHumidity3 = Utils.castView(view, R.id.tv_humidity_3, "field 'mHumidity3'", TextView.class);
    humidity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.humidity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_humidity_4, "field 'mHumidity4' and method 'humidity'");
    target.mHumidity4 = Utils.castView(view, R.id.tv_humidity_4, "field 'mHumidity4'", TextView.class);
    humidity4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.humidity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_humidity_5, "field 'mHumidity5' and method 'humidity'");
    target.mHumidity5 = Utils.castView(view, R.id.tv_humidity_5, "field 'mHumidity5'", TextView.class);
    humidity5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.humidity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_humidity_6, "field 'mHumidity6' and method 'humidity'");
    target.mHumidity6 = Utils.castView(view, R.id.tv_humidity_6, "field 'mHumidity6'", TextView.class);
    humidity6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.humidity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_humidity_7, "field 'mHumidity7' and method 'humidity'");
    target.mHumidity7 = Utils.castView(view, R.id.tv_humidity_7, "field 'mHumidity7'", TextView.class);
    humidity7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.humidity(v);
      }
    });
    // rl_someone and rl_none are looked up only for their clicks and no target field receives
    // them. The binding fields are therefore the only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.rl_someone, "method 'setSomeone'");
    someoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSomeone();
      }
    });
    // This is the last lookup. If any earlier required view was missing, the constructor threw
    // before reaching this point, leaving the target partly filled and this view without a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_none, "method 'setNone'");
    noneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNone();
      }
    });
  }

  /**
   * Clears all 32 target fields, then detaches the 24 kept listener views. It must run at most
   * once per binding, because after the first call the kept fields are null and the listener
   * resets would throw NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied before super.unbind(), so the fields below are cleared on this same
    // target even if the superclass drops its own reference.
    T target = this.target;
    super.unbind();

    // After this, any activity code that still runs must not touch these fields. They are null
    // until a new binding is made.
    target.mCenterTitle = null;
    target.mRightText = null;
    target.mPerson = null;
    target.mSomeone = null;
    target.mNone = null;
    target.mLightIntensity = null;
    target.mLightIntensityDesc = null;
    target.mLightIntensity1 = null;
    target.mLightIntensity2 = null;
    target.mLightIntensity3 = null;
    target.mLightIntensity4 = null;
    target.mLightIntensity5 = null;
    target.mLightIntensity6 = null;
    target.mLightIntensity7 = null;
    target.mTemperature = null;
    target.mTemperatureDesc = null;
    target.mTemperature1 = null;
    target.mTemperature2 = null;
    target.mTemperature3 = null;
    target.mTemperature4 = null;
    target.mTemperature5 = null;
    target.mTemperature6 = null;
    target.mTemperature7 = null;
    target.mHumidity = null;
    target.mHumidityDesc = null;
    target.mHumidity1 = null;
    target.mHumidity2 = null;
    target.mHumidity3 = null;
    target.mHumidity4 = null;
    target.mHumidity5 = null;
    target.mHumidity6 = null;
    target.mHumidity7 = null;

    // Setting the listener to null releases the anonymous listener, which holds the target, from
    // each kept view before the binding forgets that view.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    lightIntensity1View.setOnClickListener(null);
    lightIntensity1View = null;
    lightIntensity2View.setOnClickListener(null);
    lightIntensity2View = null;
    lightIntensity3View.setOnClickListener(null);
    lightIntensity3View = null;
    lightIntensity4View.setOnClickListener(null);
    lightIntensity4View = null;
    lightIntensity5View.setOnClickListener(null);
    lightIntensity5View = null;
    lightIntensity6View.setOnClickListener(null);
    lightIntensity6View = null;
    lightIntensity7View.setOnClickListener(null);
    lightIntensity7View = null;
    temperature1View.setOnClickListener(null);
    temperature1View = null;
    temperature2View.setOnClickListener(null);
    temperature2View = null;
    temperature3View.setOnClickListener(null);
    temperature3View = null;
    temperature4View.setOnClickListener(null);
    temperature4View = null;
    temperature5View.setOnClickListener(null);
    temperature5View = null;
    temperature6View.setOnClickListener(null);
    temperature6View = null;
    temperature7View.setOnClickListener(null);
    temperature7View = null;
    humidity1View.setOnClickListener(null);
    humidity1View = null;
    humidity2View.setOnClickListener(null);
    humidity2View = null;
    humidity3View.setOnClickListener(null);
    humidity3View = null;
    humidity4View.setOnClickListener(null);
    humidity4View = null;
    humidity5View.setOnClickListener(null);
    humidity5View = null;
    humidity6View.setOnClickListener(null);
    humidity6View = null;
    humidity7View.setOnClickListener(null);
    humidity7View = null;
    someoneLayoutView.setOnClickListener(null);
    someoneLayoutView = null;
    // rl_none is the last of the 24 listener views. Any clickable view added to the constructor
    // needs a matching reset and clear in this method.
    noneLayoutView.setOnClickListener(null);
    noneLayoutView = null;
  }
}
