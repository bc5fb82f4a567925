/*
 * Connects VisitorApprovalActivity's annotated fields and its click method to views in the layout.
 * The constructor looks up each required view by id, casts it and stores it in the activity. It
 * attaches debounced click listeners to the two tab views, which forward to click. Those two views
 * are also kept in fields so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class VisitorApprovalActivity_ViewBinding implements Unbinder {
    private VisitorApprovalActivity target;

    private View view2131231412;
    private View view2131231471;

    @UiThread
    public VisitorApprovalActivity_ViewBinding(VisitorApprovalActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitorApprovalActivity_ViewBinding(final VisitorApprovalActivity target, View source) {
        this.target = target;

        View view;
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        // The tab view is fetched once and used for both the field and the click listener, and the
        // description names both so a missing view reports each use.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'entoryList' and method 'click'");
        target.entoryList = Utils.castView(view, R.id.tv_left, "field 'entoryList'", TextView.class);
        view2131231412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rights, "field 'historyList' and method 'click'");
        target.historyList = Utils.castView(view, R.id.tv_rights, "field 'historyList'", TextView.class);
        view2131231471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.leftPostion = Utils.findRequiredView(source, R.id.tv_left_postion, "field 'leftPostion'");
        target.rightPostion = Utils.findRequiredView(source, R.id.tv_right_postion, "field 'rightPostion'");
        target.pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorApprovalActivity target = this.target;
        // Clearing target right after this check makes a second unbind fail here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.entoryList = null;
        target.historyList = null;
        target.leftPostion = null;
        target.rightPostion = null;
        target.pager = null;

        // Detaching the listeners drops their references back to the activity.
        view2131231412.setOnClickListener(null);
        view2131231412 = null;
        view2131231471.setOnClickListener(null);
        view2131231471 = null;
    }
}
