/*
 * Looks up each view the fragment needs in the inflated layout and stores it in the fragment's
 * fields. The three chart views also get click listeners that forward to the fragment's onClick.
 * Those chart views are kept here so unbind can detach their listeners. unbind clears the
 * fragment's fields and may be called only once.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.widget.BarChartView;

public class AttendanceMonthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here marks the bindings as already released.
   */
  private AttendanceMonthFragment target;

  /**
   * The three views that received click listeners, kept so unbind can remove them.
   */
  private View attendanceChartClickView;
  private View leaveChartClickView;
  private View overtimeChartClickView;

  @UiThread
  public AttendanceMonthFragment_ViewBinding(final AttendanceMonthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the description string names the
    // field and method for the error message. The view is then cast to BarChartView.
    view = Utils.findRequiredView(source, R.id.attendance_barChartView, "field 'attendanceChartView' and method 'onClick'");
    target.attendanceChartView = Utils.castView(view, R.id.attendance_barChartView, "field 'attendanceChartView'", BarChartView.class);
    attendanceChartClickView = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_barChartView, "field 'leaveChartView' and method 'onClick'");
    target.leaveChartView = Utils.castView(view, R.id.leave_barChartView, "field 'leaveChartView'", BarChartView.class);
    leaveChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'typeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.overtime_barChartView, "field 'overtimeBarChartView' and method 'onClick'");
    target.overtimeBarChartView = Utils.castView(view, R.id.overtime_barChartView, "field 'overtimeBarChartView'", BarChartView.class);
    overtimeChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workLL = Utils.findRequiredViewAsType(source, R.id.ll_qingjia, "field 'workLL'", LinearLayout.class);
    target.jbLL = Utils.findRequiredViewAsType(source, R.id.ll_jiaban, "field 'jbLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceMonthFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceChartView = null;
    target.leaveChartView = null;
    target.typeLayout = null;
    target.overtimeBarChartView = null;
    target.workLL = null;
    target.jbLL = null;

    // Removing the listeners drops the references from the views back to the fragment.
    attendanceChartClickView.setOnClickListener(null);
    attendanceChartClickView = null;
    leaveChartClickView.setOnClickListener(null);
    leaveChartClickView = null;
    overtimeChartClickView.setOnClickListener(null);
    overtimeChartClickView = null;
  }
}
