/*
 * Fills an AttendanceCheckingViewHolder's date, clock-in and clock-out TextViews from the item
 * view by id, and fails with the field name if any of them is absent. unbind sets them back to
 * null, and it may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.brarovik.client.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class AttendanceCheckingSubAdapter$AttendanceCheckingViewHolder_ViewBinding<T extends AttendanceCheckingSubAdapter.AttendanceCheckingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttendanceCheckingSubAdapter$AttendanceCheckingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mToWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_to_work_time, "field 'mToWorkTime'", TextView.class);
    target.mOffWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_off_work_time, "field 'mOffWorkTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDate = null;
    target.mToWorkTime = null;
    target.mOffWorkTime = null;

    // Nulling target marks the binding as cleared for the guard at the top of unbind.
    this.target = null;
  }
}
