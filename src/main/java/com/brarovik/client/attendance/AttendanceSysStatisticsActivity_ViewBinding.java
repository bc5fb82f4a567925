/*
 * Butter Knife binding that fills the activity's seven view fields from the layout by id and
 * clears them again on unbind. The single-argument constructor uses the window's decor view as the
 * root to search. findRequiredViewAsType fails at once if an id is absent or the view has the
 * wrong type, so the layout must contain every bound id. unbind may run only once: a second call
 * throws IllegalStateException, because target has already been set to null.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.CalendarView;

public class AttendanceSysStatisticsActivity_ViewBinding implements Unbinder {
  private AttendanceSysStatisticsActivity target;

  @UiThread
  public AttendanceSysStatisticsActivity_ViewBinding(AttendanceSysStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceSysStatisticsActivity_ViewBinding(AttendanceSysStatisticsActivity target,
      View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.goWorkTv = Utils.findRequiredViewAsType(source, R.id.tv_goWork_time, "field 'goWorkTv'", TextView.class);
    target.offWorkTv = Utils.findRequiredViewAsType(source, R.id.tv_offWork_time, "field 'offWorkTv'", TextView.class);
    target.goWorkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_goWork_status, "field 'goWorkStatusTv'", TextView.class);
    target.offWorkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_offWork_status, "field 'offWorkStatusTv'", TextView.class);
    target.attendTime = Utils.findRequiredViewAsType(source, R.id.attend_datetime, "field 'attendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceSysStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this guard catches any later unbind call.
    this.target = null;

    target.customToolBar = null;
    target.calendarView = null;
    target.goWorkTv = null;
    target.offWorkTv = null;
    target.goWorkStatusTv = null;
    target.offWorkStatusTv = null;
    target.attendTime = null;
  }
}
