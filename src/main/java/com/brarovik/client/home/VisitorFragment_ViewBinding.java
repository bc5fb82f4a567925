/*
 * Binds VisitorFragment's two header fields and its click handler to an inflated layout, and
 * releases them on unbind. The constructor resolves the display views, then four rows, storing
 * each row in a field and giving it a DebouncingOnClickListener that forwards the clicked view to
 * target.click. unbind throws if the binding was already cleared. Otherwise it nulls the
 * fragment's fields, detaches each row's listener and finally clears target.
 */
package com.brarovik.client.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class VisitorFragment_ViewBinding<T extends VisitorFragment> implements Unbinder {
    protected T target;

    /**
     * Row references are kept only so unbind can remove their click listeners.
     */
    private View rlInviteView;
    private View rlAuthorizeView;
    private View rlApprovalView;
    private View rlHistoryView;

    @UiThread
    public VisitorFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_invite, "method 'click'");
        rlInviteView = view;
        // Debouncing drops a rapid second tap, so one quick double tap cannot open the invitation
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_authorize, "method 'click'");
        rlAuthorizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_approval, "method 'click'");
        rlApprovalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_history, "method 'click'");
        rlHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLeftIcon = null;
        target.mCenterTitle = null;

        // Removing the listeners stops the rows from keeping the fragment reachable after the
        // layout is discarded.
        rlInviteView.setOnClickListener(null);
        rlInviteView = null;
        rlAuthorizeView.setOnClickListener(null);
        rlAuthorizeView = null;
        rlApprovalView.setOnClickListener(null);
        rlApprovalView = null;
        rlHistoryView.setOnClickListener(null);
        rlHistoryView = null;

        this.target = null;
    }
}
