/*
 * Connects MyApplyActivity to its layout. The constructor looks up the toolbar and the three tab
 * labels by id, stores them in the activity's fields, and routes each label's clicks to the
 * activity's onClick. The three label views are also kept here, so unbind can detach their
 * listeners after clearing the activity's fields. Each binder supports one bind and one unbind,
 * and a second unbind throws.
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

public class MyApplyActivity_ViewBinding implements Unbinder {
    private MyApplyActivity target;

    private View cardViewRef;

    private View leaveViewRef;

    private View overtimeViewRef;

    @UiThread
    public MyApplyActivity_ViewBinding(MyApplyActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyApplyActivity_ViewBinding(final MyApplyActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field when the id is absent or the
        // view has another type.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_leave_apply, "field 'leaveTv' and method 'onClick'");
        target.leaveTv = Utils.castView(view, R.id.tv_leave_apply, "field 'leaveTv'", TextView.class);
        leaveViewRef = view;
        // The debouncing listener ignores further clicks until the first one's posted reset has
        // run, so a fast double tap switches tabs only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_overtime_apply, "field 'overtimeTv' and method 'onClick'");
        target.overtimeTv = Utils.castView(view, R.id.tv_overtime_apply, "field 'overtimeTv'", TextView.class);
        overtimeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card_apply, "field 'cardTv' and method 'onClick'");
        target.cardTv = Utils.castView(view, R.id.tv_card_apply, "field 'cardTv'", TextView.class);
        cardViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.customToolBar = null;
        target.leaveTv = null;
        target.overtimeTv = null;
        target.cardTv = null;

        // Each listener captures the activity, so removing them stops the views from keeping it
        // reachable.
        cardViewRef.setOnClickListener(null);
        cardViewRef = null;
        leaveViewRef.setOnClickListener(null);
        leaveViewRef = null;
        overtimeViewRef.setOnClickListener(null);
        overtimeViewRef = null;
    }
}
