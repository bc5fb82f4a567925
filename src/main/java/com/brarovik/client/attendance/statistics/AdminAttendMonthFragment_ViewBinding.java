/*
 * Connects AdminAttendMonthFragment to its layout. Six counter TextViews and the
 * AdminAttendanceChartView are looked up by id and written into the fragment's fields. Seven
 * clickable views get debounced listeners that forward to the fragment's Click method. These
 * fields are only assigned here, so the constructor must run before the fragment uses them, and
 * unbind reverses all of it, leaving them null.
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
import com.brarovik.client.widget.AdminAttendanceChartView;

public class AdminAttendMonthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The listeners capture the constructor parameter, not
   * this field, so clearing it does not stop them.
   */
  private AdminAttendMonthFragment target;

  private View rlTopView;
  private View llNormalView;
  private View llLateView;
  private View llLeaveView;
  private View llDutyView;
  private View llQingjiaView;
  private View llJiabanView;

  @UiThread
  public AdminAttendMonthFragment_ViewBinding(final AdminAttendMonthFragment target, View source) {
    this.target = target;

    View view;
    target.type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'type1'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'type2'", TextView.class);
    target.type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'type3'", TextView.class);
    target.type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'type4'", TextView.class);
    target.type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'type5'", TextView.class);
    target.type6 = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'type6'", TextView.class);
    // The chart is bound like the TextViews. If bcl_BarChar is missing or is not an
    // AdminAttendanceChartView, binding throws IllegalStateException.
    target.barChartLinView = Utils.findRequiredViewAsType(source, R.id.bcl_BarChar, "field 'barChartLinView'", AdminAttendanceChartView.class);
    // Each clickable view is stored, so unbind can reach it, and is given its own listener
    // instance. All seven forward the tapped view, so Click can branch on its id.
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'Click'");
    rlTopView = view;
    // With debouncing, a second tap that arrives before the first has been posted is dropped, so a
    // double tap does not open two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "method 'Click'");
    llNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Late, "method 'Click'");
    llLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Leave, "method 'Click'");
    llLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duty, "method 'Click'");
    llDutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qingjia, "method 'Click'");
    llQingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaban, "method 'Click'");
    llJiabanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminAttendMonthFragment target = this.target;
    // Calling unbind twice throws IllegalStateException. After this call, the bound fields of the
    // fragment are null, and any code that still writes to the counters or the chart gets a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type4 = null;
    target.type5 = null;
    target.type6 = null;
    target.barChartLinView = null;

    // Listeners are detached before the references are dropped. Otherwise the views, which can
    // outlive this object, would keep the fragment reachable through the anonymous listeners.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
    llLateView.setOnClickListener(null);
    llLateView = null;
    llLeaveView.setOnClickListener(null);
    llLeaveView = null;
    llDutyView.setOnClickListener(null);
    llDutyView = null;
    llQingjiaView.setOnClickListener(null);
    llQingjiaView = null;
    llJiabanView.setOnClickListener(null);
    llJiabanView = null;
  }
}
