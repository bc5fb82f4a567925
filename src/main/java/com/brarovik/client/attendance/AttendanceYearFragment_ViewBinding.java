/*
 * Connects AttendanceYearFragment to its layout. The constructor finds each bound view in source
 * and stores it in the fragment's field. For the three charts it also routes clicks to
 * target.onClick through a DebouncingOnClickListener. unbind reverses this by nulling those fields
 * and removing the chart listeners, and can succeed only once.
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

public class AttendanceYearFragment_ViewBinding implements Unbinder {
  private AttendanceYearFragment target;

  /**
   * The three chart views are kept here so unbind can remove their click listeners after the
   * fragment fields are cleared.
   */
  private View view2131230754;

  private View view2131230983;

  private View view2131231127;

  @UiThread
  public AttendanceYearFragment_ViewBinding(final AttendanceYearFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is missing from
    // source, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.attendance_barChartView, "field 'attendanceChartView' and method 'onClick'");
    target.attendanceChartView = Utils.castView(view, R.id.attendance_barChartView, "field 'attendanceChartView'", BarChartView.class);
    view2131230754 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_barChartView, "field 'leaveChartView' and method 'onClick'");
    target.leaveChartView = Utils.castView(view, R.id.leave_barChartView, "field 'leaveChartView'", BarChartView.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'typeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.overtime_barChartView, "field 'overtimeBarChartView' and method 'onClick'");
    target.overtimeBarChartView = Utils.castView(view, R.id.overtime_barChartView, "field 'overtimeBarChartView'", BarChartView.class);
    view2131231127 = view;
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
    AttendanceYearFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceChartView = null;
    target.leaveChartView = null;
    target.typeLayout = null;
    target.overtimeBarChartView = null;
    target.workLL = null;
    target.jbLL = null;

    // Removing listeners releases the anonymous handlers, which still reference the fragment.
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
  }
}
