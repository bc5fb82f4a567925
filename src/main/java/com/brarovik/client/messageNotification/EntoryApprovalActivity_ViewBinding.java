/*
 * Connects EntoryApprovalActivity's annotated fields and tab click handler to the views in its
 * layout, and undoes those links on unbind. The constructor looks up each view by id and assigns
 * it to the target's field with a type check. It keeps the two clickable tab views so unbind can
 * later remove their listeners; unbind clears every field it set and can run only once.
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

public class EntoryApprovalActivity_ViewBinding implements Unbinder {
    private EntoryApprovalActivity target;

    private View entoryListView;
    private View historyListView;

    @UiThread
    public EntoryApprovalActivity_ViewBinding(EntoryApprovalActivity target) {
        // With no root given, views are searched from the activity window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntoryApprovalActivity_ViewBinding(final EntoryApprovalActivity target, View source) {
        this.target = target;

        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);

        // A missing id makes the lookup throw, and this string names the field and method in that
        // error message.
        View view = Utils.findRequiredView(source, R.id.tv_left, "field 'entoryList' and method 'click'");
        target.entoryList = Utils.castView(view, R.id.tv_left, "field 'entoryList'", TextView.class);
        entoryListView = view;
        // The debouncing listener ignores a click that arrives before the main thread has
        // re-enabled clicks, so a quick double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_rights, "field 'historyList' and method 'click'");
        target.historyList = Utils.castView(view, R.id.tv_rights, "field 'historyList'", TextView.class);
        historyListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.click(p0);
            }
        });

        target.leftPostion = Utils.findRequiredView(source, R.id.tv_left_postion, "field 'leftPostion'");
        target.rightPostion = Utils.findRequiredView(source, R.id.tv_right_postion, "field 'rightPostion'");

        target.pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'pager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EntoryApprovalActivity target = this.target;
        // Clearing this.target right after the check makes a second unbind throw rather than clear
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;

        target.entoryList = null;
        target.historyList = null;
        target.leftPostion = null;
        target.rightPostion = null;
        target.pager = null;

        entoryListView.setOnClickListener(null);
        entoryListView = null;
        historyListView.setOnClickListener(null);
        historyListView = null;
    }
}
