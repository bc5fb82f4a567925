/*
 * Wires the timer screen's views into a SceneTimerActivity. The constructor looks up each required
 * view in the source hierarchy and stores it in the activity's fields. It also gives the
 * start-time view, the seven weekday views and the save view debounced click listeners that all
 * forward to the activity's click(View). Those eight clickable views are also kept in this
 * binding's own fields so that unbind can detach their listeners later, which means unbind expects
 * the constructor to have run. The radio group and its two buttons are bound only as fields and
 * get no listener here.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class SceneTimerActivity_ViewBinding<T extends SceneTimerActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can clear the listener set on the start-time view; the other View fields
   * below do the same for their own views.
   */
  private View timeStartView;

  private View sundayView;

  private View mondayView;

  private View tuesdayView;

  private View wednesdayView;

  private View thursdayView;

  private View fridayView;

  private View saturdayView;

  private View saveView;

  /**
   * Each required lookup fails with an exception naming the quoted field or method if its id is
   * missing from source, so a layout lacking any of these ids cannot be bound at all.
   */
  @UiThread
  public SceneTimerActivity_ViewBinding(final T target, View source) {
    // Lets the base binding fill the fields it declares before the screen-specific ones are set.
    super(target, source);

    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
    // The view is fetched untyped first because it serves two bindings: castView turns it into the
    // mTimeStart field, and the same reference then receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'mTimeStart' and method 'click'");
    target.mTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'mTimeStart'", TextView.class);
    timeStartView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not reach
    // click(View) twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along because all eight listeners share one handler, and click
        // needs it to tell which view fired.
        target.click(p0);
      }
    });
    // The seven weekday views repeat the same pattern: each becomes a TextView field on the
    // activity and a click source routed to click(View).
    view = Utils.findRequiredView(source, R.id.tv_sunday, "field 'mSunday' and method 'click'");
    target.mSunday = Utils.castView(view, R.id.tv_sunday, "field 'mSunday'", TextView.class);
    sundayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monday, "field 'mMonday' and method 'click'");
    target.mMonday = Utils.castView(view, R.id.tv_monday, "field 'mMonday'", TextView.class);
    mondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuesday, "field 'mTuesday' and method 'click'");
    target.mTuesday = Utils.castView(view, R.id.tv_tuesday, "field 'mTuesday'", TextView.class);
    tuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wednesday, "field 'mWednesday' and method 'click'");
    target.mWednesday = Utils.castView(view, R.id.tv_wednesday, "field 'mWednesday'", TextView.class);
    wednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thursday, "field 'mThursday' and method 'click'");
    target.mThursday = Utils.castView(view, R.id.tv_thursday, "field 'mThursday'", TextView.class);
    thursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friday, "field 'mFriday' and method 'click'");
    target.mFriday = Utils.castView(view, R.id.tv_friday, "field 'mFriday'", TextView.class);
    fridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saturday, "field 'mSaturday' and method 'click'");
    target.mSaturday = Utils.castView(view, R.id.tv_saturday, "field 'mSaturday'", TextView.class);
    saturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three are bound as plain fields with no listener, so any reaction to their checked
    // state is up to the activity.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbAdd = Utils.findRequiredViewAsType(source, R.id.rb_add, "field 'rbAdd'", RadioButton.class);
    target.rbDelete = Utils.findRequiredViewAsType(source, R.id.rb_delete, "field 'rbDelete'", RadioButton.class);
    // The save view is only clickable and is not stored on the activity; keeping it here is what
    // lets unbind reach it to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local first so the activity's fields can still be cleared after super.unbind()
    // has run.
    SceneTimerActivity target = this.target;

    super.unbind();

    // Nulling these drops the activity's references to the layout's views, so stale views are not
    // used after unbinding.
    target.mCenterTitle = null;
    target.mRightText = null;
    target.mTimeStart = null;
    target.mSunday = null;
    target.mMonday = null;
    target.mTuesday = null;
    target.mWednesday = null;
    target.mThursday = null;
    target.mFriday = null;
    target.mSaturday = null;
    target.radioGroup = null;
    target.rbAdd = null;
    target.rbDelete = null;
    // Each listener is detached before its reference is dropped, so taps on a view that is still
    // alive no longer call into the activity.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    sundayView.setOnClickListener(null);
    sundayView = null;
    mondayView.setOnClickListener(null);
    mondayView = null;
    tuesdayView.setOnClickListener(null);
    tuesdayView = null;
    wednesdayView.setOnClickListener(null);
    wednesdayView = null;
    thursdayView.setOnClickListener(null);
    thursdayView = null;
    fridayView.setOnClickListener(null);
    fridayView = null;
    saturdayView.setOnClickListener(null);
    saturdayView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
