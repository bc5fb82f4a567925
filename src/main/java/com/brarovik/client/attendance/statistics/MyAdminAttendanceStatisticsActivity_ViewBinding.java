/*
 * Binds the statistics activity's views and click handling, in the usual Butter Knife pattern. The
 * constructor looks up each required view under source, stores it in the activity's field, and
 * gives the three labels debounced listeners that forward to Click. The three clickable views are
 * also kept here so that unbind can detach their listeners and clear every reference. After one
 * unbind the binding cannot be used again.
 */
package com.brarovik.client.attendance.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MyAdminAttendanceStatisticsActivity_ViewBinding implements Unbinder {
  private MyAdminAttendanceStatisticsActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the same applies to the
   * next two fields.
   */
  private View view2131231361;

  private View view2131231423;

  private View view2131231531;

  @UiThread
  public MyAdminAttendanceStatisticsActivity_ViewBinding(MyAdminAttendanceStatisticsActivity target) {
    // When only the activity is given, the window's decor view is the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdminAttendanceStatisticsActivity_ViewBinding(final MyAdminAttendanceStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers fail when the view is missing or of the wrong type; the quoted
    // text names the field in that failure message.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_admin, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'Click'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131231361 = view;
    // The debouncing listener stops rapid repeated taps from each reaching Click, so one tap leads
    // to one fragment switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'Click'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view2131231423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'Click'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdminAttendanceStatisticsActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.mFrameLayout = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvYear = null;

    // Clearing the listeners stops the views from keeping the anonymous listeners, which hold the
    // activity.
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
  }
}
