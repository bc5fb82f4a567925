/*
 * Fills AttendanceCardActivity's annotated view fields from a root view and sends taps on the time
 * label and the confirm label to its onClick. The time label is both stored and made clickable,
 * and the remarks box is only stored. The confirm label only gets a listener, so it has no field
 * on the activity. unbind clears the stored fields and both listeners, and may be called once.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AttendanceCardActivity_ViewBinding implements Unbinder {
    private AttendanceCardActivity target;

    private View view2131231497;
    private View view2131231443;

    @UiThread
    public AttendanceCardActivity_ViewBinding(AttendanceCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceCardActivity_ViewBinding(final AttendanceCardActivity target, View source) {
        this.target = target;

        View view;
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'timeTv' and method 'onClick'");
        target.timeTv = Utils.castView(view, R.id.tv_time, "field 'timeTv'", TextView.class);
        view2131231497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.remakesEt = Utils.findRequiredViewAsType(source, R.id.et_remakes, "field 'remakesEt'", EditText.class);
        // Only the listener needs this view, so it is kept solely in view2131231443 for unbind to
        // detach.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view2131231443 = view;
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
        AttendanceCardActivity target = this.target;
        // Clearing target before the fields means a repeated unbind hits this exception instead of
        // working on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.timeTv = null;
        target.remakesEt = null;

        view2131231497.setOnClickListener(null);
        view2131231497 = null;
        view2131231443.setOnClickListener(null);
        view2131231443 = null;
    }
}
