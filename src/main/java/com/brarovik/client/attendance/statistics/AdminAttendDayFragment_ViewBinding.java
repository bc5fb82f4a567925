/*
 * Connects AdminAttendDayFragment to its inflated layout. The constructor finds eight required
 * TextViews by id and stores them in the fragment's fields. It then attaches a debouncing click
 * listener to each of seven clickable views, and each listener forwards to the fragment's Click
 * method. References to those seven views are kept so that unbind can detach their listeners, and
 * unbind also clears every fragment field it set.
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

public class AdminAttendDayFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private AdminAttendDayFragment target;

  private View rlTopView;
  private View llNormalView;
  private View llLateView;
  private View llLeaveView;
  private View llDutyView;
  private View llQingjiaView;
  private View llJiabanView;

  @UiThread
  public AdminAttendDayFragment_ViewBinding(final AdminAttendDayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field description, if
    // the id is absent from source or the view is not a TextView. The layout must therefore
    // contain every one of these ids with the right type.
    target.nowCard = Utils.findRequiredViewAsType(source, R.id.tv_nowPeople, "field 'nowCard'", TextView.class);
    target.All = Utils.findRequiredViewAsType(source, R.id.tv_AllPeople, "field 'All'", TextView.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'type1'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'type2'", TextView.class);
    target.type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'type3'", TextView.class);
    target.type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'type4'", TextView.class);
    target.type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'type5'", TextView.class);
    target.type6 = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'type6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'Click'");
    rlTopView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the current click has
    // been posted, so a fast double tap starts only one activity.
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
    AdminAttendDayFragment target = this.target;
    // A second call throws IllegalStateException because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowCard = null;
    target.All = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type4 = null;
    target.type5 = null;
    target.type6 = null;

    // Removing each listener releases the anonymous DebouncingOnClickListener, which captures the
    // final target parameter. After that, the views no longer keep the fragment reachable.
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
