/*
 * Connects MyAttendanceMonthFragment to its layout. The constructor looks up the calendar and the
 * six counter views into the fragment's fields and wires the six ll_type rows to the fragment's
 * onClick; unbind undoes all of it. The row views are kept in fields only so unbind can remove
 * their listeners later.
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
import com.brarovik.client.widget.CalendarView;

public class MyAttendanceMonthFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MyAttendanceMonthFragment target;

  private View view2131231081;

  private View view2131231082;

  private View view2131231083;

  private View view2131231084;

  private View view2131231085;

  private View view2131231086;

  @UiThread
  public MyAttendanceMonthFragment_ViewBinding(final MyAttendanceMonthFragment target, View source) {
    this.target = target;

    View view;
    // Every listed view must exist in the source layout with the given type; the description
    // string names the field in the error raised when one is missing or of the wrong type.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'type1Tv'", TextView.class);
    target.type2Tv = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'type2Tv'", TextView.class);
    target.type3Tv = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'type3Tv'", TextView.class);
    target.type4Tv = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'type4Tv'", TextView.class);
    target.type5Tv = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'type5Tv'", TextView.class);
    target.type6Tv = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'type6Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onClick'");
    view2131231081 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the
    // clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onClick'");
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onClick'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type5, "method 'onClick'");
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type6, "method 'onClick'");
    view2131231086 = view;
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
    // A second call to unbind throws IllegalStateException, because the first call clears target.
    MyAttendanceMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbinding. Listeners are removed so
    // the views no longer point back to the fragment.
    target.calendarView = null;
    target.type1Tv = null;
    target.type2Tv = null;
    target.type3Tv = null;
    target.type4Tv = null;
    target.type5Tv = null;
    target.type6Tv = null;

    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
  }
}
