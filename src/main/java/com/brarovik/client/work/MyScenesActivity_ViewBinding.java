/*
 * Binds the views of a MyScenesActivity to its fields and routes taps on them to the activity's
 * click and delayTimeClick handlers, then undoes all of it in unbind. The constructor looks up
 * each view by id in source, casts it where a field needs a specific widget type, and keeps every
 * clickable view in one of twenty targetN fields. Each of those views gets a debouncing listener
 * that forwards to the activity. unbind first lets the base binding clean up, then nulls the
 * activity's fields, and finally detaches and forgets each stored view, so it relies on the
 * constructor having filled all twenty targets.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

/**
 * T is bounded by MyScenesActivity, so the same field assignments work for the activity or any
 * subclass of it.
 */
public class MyScenesActivity_ViewBinding<T extends MyScenesActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * target1 to target14 are views that are both activity fields and click sources; target15 to
   * target20 are click-only containers. Each is held only so unbind can remove its listener.
   */
  private View target1;

  private View target2;

  private View target3;

  private View target4;

  private View target5;

  private View target6;

  private View target7;

  private View target8;

  private View target9;

  private View target10;

  private View target11;

  private View target12;

  private View target13;

  private View target14;

  private View target15;

  private View target16;

  private View target17;

  private View target18;

  private View target19;

  private View target20;

  @UiThread
  public MyScenesActivity_ViewBinding(final T target, View source) {
    // Runs before any field here is set, so the base binding's views are bound first.
    super(target, source);

    // Scratch reference reused for every view that needs a listener, because each one is cast and
    // stored before the next lookup overwrites it.
    View view;
    // Fails with an exception carrying this description string if the id is missing from the
    // layout or the view is not a TextView.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mScenesName = Utils.findRequiredViewAsType(source, R.id.et_scenes_name, "field 'mScenesName'", EditText.class);
    // Found untyped first because the same view serves as both the mScenesIcon field and a click
    // source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_scenes_icon, "field 'mScenesIcon' and method 'click'");
    target.mScenesIcon = Utils.castView(view, R.id.iv_scenes_icon, "field 'mScenesIcon'", ImageView.class);
    target1 = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, which stops a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on, so the single click method must tell its many sources
        // apart, typically by view id.
        target.click(clicked);
      }
    });
    // Sunday through Saturday are bound the same way, each forwarding to click; the handler alone
    // decides what a tap on a day does.
    view = Utils.findRequiredView(source, R.id.tv_sunday, "field 'mSunday' and method 'click'");
    target.mSunday = Utils.castView(view, R.id.tv_sunday, "field 'mSunday'", TextView.class);
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monday, "field 'mMonday' and method 'click'");
    target.mMonday = Utils.castView(view, R.id.tv_monday, "field 'mMonday'", TextView.class);
    target3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuesday, "field 'mTuesday' and method 'click'");
    target.mTuesday = Utils.castView(view, R.id.tv_tuesday, "field 'mTuesday'", TextView.class);
    target4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wednesday, "field 'mWednesday' and method 'click'");
    target.mWednesday = Utils.castView(view, R.id.tv_wednesday, "field 'mWednesday'", TextView.class);
    target5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thursday, "field 'mThursday' and method 'click'");
    target.mThursday = Utils.castView(view, R.id.tv_thursday, "field 'mThursday'", TextView.class);
    target6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friday, "field 'mFriday' and method 'click'");
    target.mFriday = Utils.castView(view, R.id.tv_friday, "field 'mFriday'", TextView.class);
    target7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saturday, "field 'mSaturday' and method 'click'");
    target.mSaturday = Utils.castView(view, R.id.tv_saturday, "field 'mSaturday'", TextView.class);
    target8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // These three icons get no listener here; taps for open, pause and close are handled through
    // the ll_open, ll_pause and ll_close views bound further down.
    target.mScenesOpen = Utils.findRequiredViewAsType(source, R.id.iv_scenes_open, "field 'mScenesOpen'", ImageView.class);
    target.mScenesPause = Utils.findRequiredViewAsType(source, R.id.iv_scenes_pause, "field 'mScenesPause'", ImageView.class);
    target.mScenesClose = Utils.findRequiredViewAsType(source, R.id.iv_scenes_close, "field 'mScenesClose'", ImageView.class);
    // The start and end time labels both forward to click, like the weekday views.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'mTimeStart' and method 'click'");
    target.mTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'mTimeStart'", TextView.class);
    target9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'mTimeEnd' and method 'click'");
    target.mTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'mTimeEnd'", TextView.class);
    target10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The four delay views, meaning the select icon, add, reduce and the delay text, route to
    // delayTimeClick instead of click, so delay handling stays separate from the rest of the
    // screen.
    view = Utils.findRequiredView(source, R.id.iv_delay_select_icon, "field 'mDelayIcon' and method 'delayTimeClick'");
    target.mDelayIcon = Utils.castView(view, R.id.iv_delay_select_icon, "field 'mDelayIcon'", ImageView.class);
    target11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.delayTimeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delay_add, "field 'mDelayAdd' and method 'delayTimeClick'");
    target.mDelayAdd = Utils.castView(view, R.id.iv_delay_add, "field 'mDelayAdd'", ImageView.class);
    target12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.delayTimeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delay_reduce, "field 'mDelayReduce' and method 'delayTimeClick'");
    target.mDelayReduce = Utils.castView(view, R.id.iv_delay_reduce, "field 'mDelayReduce'", ImageView.class);
    target13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.delayTimeClick(clicked);
      }
    });
    // The delay EditText also carries a click listener, so a tap on it reaches delayTimeClick.
    view = Utils.findRequiredView(source, R.id.et_delay_time, "field 'mDelayTime' and method 'delayTimeClick'");
    target.mDelayTime = Utils.castView(view, R.id.et_delay_time, "field 'mDelayTime'", EditText.class);
    target14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.delayTimeClick(clicked);
      }
    });
    // Both device labels are fields only; taps reach click through the rl_touch_device and
    // rl_execute_device rows below.
    target.mTouchDevice = Utils.findRequiredViewAsType(source, R.id.tv_touch_device, "field 'mTouchDevice'", TextView.class);
    target.mExecuteDevice = Utils.findRequiredViewAsType(source, R.id.tv_execute_device, "field 'mExecuteDevice'", TextView.class);
    // No field is assigned, so the description names only the method, and the view is kept solely
    // in target15 for unbind.
    view = Utils.findRequiredView(source, R.id.rl_touch_device, "method 'click'");
    target15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_execute_device, "method 'click'");
    target16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'click'");
    target17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pause, "method 'click'");
    target18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'click'");
    target19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The save view forwards to the same click method, so saving is dispatched inside click along
    // with every other action.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    target20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind() runs, so the nulling below still reaches the
    // activity even if the base class clears its own reference.
    T target = this.target;
    super.unbind();

    // Clearing every bound field means the activity keeps no view references after unbind, and any
    // later use of those fields fails fast with a NullPointerException.
    target.mCenterTitle = null;
    target.mScenesName = null;
    target.mScenesIcon = null;
    target.mSunday = null;
    target.mMonday = null;
    target.mTuesday = null;
    target.mWednesday = null;
    target.mThursday = null;
    target.mFriday = null;
    target.mSaturday = null;
    target.mScenesOpen = null;
    target.mScenesPause = null;
    target.mScenesClose = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mDelayIcon = null;
    target.mDelayAdd = null;
    target.mDelayReduce = null;
    target.mDelayTime = null;
    target.mTouchDevice = null;
    target.mExecuteDevice = null;

    // Each anonymous listener captured the final target, so removing the listeners breaks the link
    // from these views back to the activity; nulling the field then drops the binding's own hold
    // on the view.
    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
    target3.setOnClickListener(null);
    target3 = null;
    target4.setOnClickListener(null);
    target4 = null;
    target5.setOnClickListener(null);
    target5 = null;
    target6.setOnClickListener(null);
    target6 = null;
    target7.setOnClickListener(null);
    target7 = null;
    target8.setOnClickListener(null);
    target8 = null;
    target9.setOnClickListener(null);
    target9 = null;
    target10.setOnClickListener(null);
    target10 = null;
    target11.setOnClickListener(null);
    target11 = null;
    target12.setOnClickListener(null);
    target12 = null;
    target13.setOnClickListener(null);
    target13 = null;
    target14.setOnClickListener(null);
    target14 = null;
    target15.setOnClickListener(null);
    target15 = null;
    target16.setOnClickListener(null);
    target16 = null;
    target17.setOnClickListener(null);
    target17 = null;
    target18.setOnClickListener(null);
    target18 = null;
    target19.setOnClickListener(null);
    target19 = null;
    target20.setOnClickListener(null);
    target20 = null;
  }
}
