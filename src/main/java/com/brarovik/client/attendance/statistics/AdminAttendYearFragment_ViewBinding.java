/*
 * Binds the chart and the six total text views into AdminAttendYearFragment. It also attaches
 * debounced click listeners to seven row ids, all of which call the fragment's Click method. There
 * is only the two-argument constructor, so the caller supplies the fragment's inflated root view
 * as the search root. unbind nulls the fields, removes the listeners, and throws if called again.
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

public class AdminAttendYearFragment_ViewBinding implements Unbinder {
  private AdminAttendYearFragment target;

  /**
   * One field for each clickable id. These rows have no field in the fragment, so this class keeps
   * the only reference that unbind can use to remove their listeners.
   */
  private View view7f0801ea;

  private View view7f080153;

  private View view7f080116;

  private View view7f080117;

  private View view7f08012e;

  private View view7f080159;

  private View view7f08013b;

  @UiThread
  public AdminAttendYearFragment_ViewBinding(final AdminAttendYearFragment target, View source) {
    this.target = target;

    View view;
    // The chart must really be an AdminAttendanceChartView, because the fragment calls setData and
    // setOnArrowClickListener on it.
    target.barChartLinView = Utils.findRequiredViewAsType(source, R.id.bcl_BarChar, "field 'barChartLinView'", AdminAttendanceChartView.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'type1'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'type2'", TextView.class);
    target.type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'type3'", TextView.class);
    target.type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'type4'", TextView.class);
    target.type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'type5'", TextView.class);
    target.type6 = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'type6'", TextView.class);
    // rl_top is wired to Click like the rows below, even though Click has no branch for its id.
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'Click'");
    view7f0801ea = view;
    // Every listener forwards the tapped view to the same Click, which chooses the screen to open
    // by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The binding order differs from the switch order in Click, but that has no effect because
    // each listener passes its own view.
    view = Utils.findRequiredView(source, R.id.ll_normal, "method 'Click'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Late, "method 'Click'");
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Leave, "method 'Click'");
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duty, "method 'Click'");
    view7f08012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qingjia, "method 'Click'");
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaban, "method 'Click'");
    view7f08013b = view;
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
    AdminAttendYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    this.target = null;

    // The fragment's view fields are nulled so it no longer refers to these views once they are
    // unbound.
    target.barChartLinView = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type4 = null;
    target.type5 = null;
    target.type6 = null;

    // Each listener is detached before its field is nulled, so the views stop holding listeners
    // that capture the fragment.
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f08012e.setOnClickListener(null);
    view7f08012e = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
  }
}
