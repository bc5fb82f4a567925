/*
 * Binds the statistics activity's toolbar and its month and year text views to the activity's
 * fields. Clicks on the month and year views go to the activity's single onClick handler. The
 * one-argument constructor binds against the window's decor view, and the two-argument one does
 * the lookups. It also keeps the two clicked views so unbind can detach their listeners. unbind
 * may run only once, and afterwards the activity's bound fields are null.
 */
package com.brarovik.client.attendance.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MyAttendanceStatisticsActivity_ViewBinding implements Unbinder {
  private MyAttendanceStatisticsActivity target;

  private View tvMonthView;

  private View tvYearView;

  @UiThread
  public MyAttendanceStatisticsActivity_ViewBinding(
    MyAttendanceStatisticsActivity target) {
    // Looks up views in the whole window, so the activity's content view must already be set when
    // this form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttendanceStatisticsActivity_ViewBinding(
    final MyAttendanceStatisticsActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. It passes the clicked view on, so onClick can tell month from year by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttendanceStatisticsActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.tvMonth = null;
    target.tvYear = null;

    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
