/*
 * Butter Knife binding for the fragment's bar chart: it finds the chart by id, casts it into
 * attendanceChartView and routes its clicks to the fragment's onClick through a debouncing
 * listener, which drops a click that follows too soon after the last one. The view is also kept in
 * chartView, so unbind can remove the click listener after the target's field has been cleared.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.widget.BarChartView;

public class AttendanceWeekFragment_ViewBinding implements Unbinder {
  private AttendanceWeekFragment target;

  private View chartView;

  @UiThread
  public AttendanceWeekFragment_ViewBinding(final AttendanceWeekFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.attendance_barChartView, "field 'attendanceChartView' and method 'onClick'");
    target.attendanceChartView = Utils.castView(view, R.id.attendance_barChartView, "field 'attendanceChartView'", BarChartView.class);
    // Kept separately because unbind nulls target.attendanceChartView but still has to detach the
    // listener from this view.
    chartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceWeekFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceChartView = null;

    chartView.setOnClickListener(null);
    chartView = null;
  }
}
