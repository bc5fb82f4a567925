/*
 * Connects a MyAttendanceActivity to the views of its layout. Seven toolbar and text fields and
 * two buttons are looked up by id in the source view and stored on the activity. Six views get
 * click listeners, and all of them forward to the activity's single onClick. Utils throws if a
 * required view is missing or has the wrong type, so the layout must contain every id used here.
 * unbind reverses all of this; the target field serves as the bound flag, so unbind works once and
 * a second call throws.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MyAttendanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MyAttendanceActivity target;

    /**
     * The six clickable views are kept only so unbind can remove their listeners; view91e and
     * view91f are also the views behind btnSignIn and btnSignBack.
     */
    private View view91f;
    private View view91e;
    private View view921;
    private View view925;
    private View view923;
    private View view922;

    @UiThread
    public MyAttendanceActivity_ViewBinding(MyAttendanceActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAttendanceActivity_ViewBinding(final MyAttendanceActivity target, View source) {
        this.target = target;

        View view;
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.weekTv = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'weekTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
        target.goWorkTv = Utils.findRequiredViewAsType(source, R.id.tv_goWork_time, "field 'goWorkTv'", TextView.class);
        target.goWorkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_goWork_status, "field 'goWorkStatusTv'", TextView.class);
        target.offWorkTv = Utils.findRequiredViewAsType(source, R.id.tv_offWork_time, "field 'offWorkTv'", TextView.class);
        target.offWorkStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_offWork_status, "field 'offWorkStatusTv'", TextView.class);
        // Looked up as a plain View and then cast, so the same object fills btnSignIn and also
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btnSignIn' and method 'onClick'");
        target.btnSignIn = Utils.castView(view, R.id.btn_attendance, "field 'btnSignIn'", Button.class);
        view91e = view;
        // DebouncingOnClickListener filters rapid repeated clicks before passing one on to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick with the clicked view, so the activity
                // must tell them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_signback, "field 'btnSignBack' and method 'onClick'");
        target.btnSignBack = Utils.castView(view, R.id.btn_signback, "field 'btnSignBack'", Button.class);
        view91f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attendance_card, "method 'onClick'");
        view921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onClick'");
        view922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attendance_statistics, "method 'onClick'");
        view923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_apply, "method 'onClick'");
        view925 = view;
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
        MyAttendanceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are touched, so a second unbind stops at the check above.
        this.target = null;

        target.customToolBar = null;
        target.weekTv = null;
        target.dateTv = null;
        target.goWorkTv = null;
        target.goWorkStatusTv = null;
        target.offWorkTv = null;
        target.offWorkStatusTv = null;
        target.btnSignIn = null;
        target.btnSignBack = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks that reach the activity.
        view91e.setOnClickListener(null);
        view91e = null;
        view91f.setOnClickListener(null);
        view91f = null;
        view921.setOnClickListener(null);
        view921 = null;
        view922.setOnClickListener(null);
        view922 = null;
        view923.setOnClickListener(null);
        view923 = null;
        view925.setOnClickListener(null);
        view925 = null;
    }
}
