/*
 * Connects VisitorHistoryFragment's three view fields and its refresh handler to views under the
 * fragment's root. The re_flush view gets a debounced listener that calls click, and it is kept in
 * a field so unbind can detach that listener after nulling the fields. A second unbind throws.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class VisitorHistoryFragment_ViewBinding implements Unbinder {
    private VisitorHistoryFragment target;

    private View view2131231162;

    /**
     * This is the only constructor here, so the caller must supply the root view to search.
     */
    @UiThread
    public VisitorHistoryFragment_ViewBinding(final VisitorHistoryFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
        target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
        // The description mentions only the method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
        view2131231162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodate = null;
        target.error = null;

        view2131231162.setOnClickListener(null);
        view2131231162 = null;
    }
}
