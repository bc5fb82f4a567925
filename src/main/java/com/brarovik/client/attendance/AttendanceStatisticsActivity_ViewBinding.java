/*
 * Binds the statistics activity's toolbar, calendar and four time/status labels to its fields,
 * looking them up under the window's decor view by default. No click listeners are attached here.
 * `unbind` clears every bound field and throws if it is called twice.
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

public class AttendanceStatisticsActivity_ViewBinding implements Unbinder {

    private AttendanceStatisticsActivity target;

    @UiThread
    public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target) {
        // Using the decor view as the search root means every view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or is not of the expected class; the text names
        // the field for the error.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.goWorkTv = Utils.findRequiredViewAsType(source, R.id.tv_goWork_time, "field 'goWorkTv'", TextView.class);
        target.offWorkTv = Utils.findRequiredViewAsType(source, R.id.tv_offWork_time, "field 'offWorkTv'", TextView.class);
        target.goWorkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_goWork_status, "field 'goWorkStatusTv'", TextView.class);
        target.offWorkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_offWork_status, "field 'offWorkStatusTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceStatisticsActivity target = this.target;
        // A second `unbind` call finds `target` already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.calendarView = null;
        target.goWorkTv = null;
        target.offWorkTv = null;
        target.goWorkStatusTv = null;
        target.offWorkStatusTv = null;
    }
}
