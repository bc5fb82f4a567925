/*
 * Connects AttendanceApplyActivity's annotated fields to views found in a root view and routes
 * taps on the two tab labels to its onClick. The one-argument constructor uses the window's decor
 * view as that root. The two-argument constructor looks up each required view by id, casts it and
 * stores it on the activity. It also keeps the two clickable views so their listeners can be
 * removed later. unbind reverses all of this and may run only once.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AttendanceApplyActivity_ViewBinding implements Unbinder {
    private AttendanceApplyActivity target;

    private View view2131231411;
    private View view2131231448;

    @UiThread
    public AttendanceApplyActivity_ViewBinding(AttendanceApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceApplyActivity_ViewBinding(final AttendanceApplyActivity target, View source) {
        this.target = target;

        View view;
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        view = Utils.findRequiredView(source, R.id.tv_leave_apply, "field 'leaveApplyTv' and method 'onClick'");
        target.leaveApplyTv = Utils.castView(view, R.id.tv_leave_apply, "field 'leaveApplyTv'", TextView.class);
        view2131231411 = view;
        // DebouncingOnClickListener ignores repeated taps that arrive before the previous one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_overtime_apply, "field 'overtimeApplyTv' and method 'onClick'");
        target.overtimeApplyTv = Utils.castView(view, R.id.tv_overtime_apply, "field 'overtimeApplyTv'", TextView.class);
        view2131231448 = view;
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
        AttendanceApplyActivity target = this.target;
        // A second call throws here rather than touching fields that are already cleared; target
        // is nulled first so any later call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.leaveApplyTv = null;
        target.overtimeApplyTv = null;

        view2131231411.setOnClickListener(null);
        view2131231411 = null;
        view2131231448.setOnClickListener(null);
        view2131231448 = null;
    }
}
