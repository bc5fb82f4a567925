/*
 * Connects EntoryHistoryFragment's RecyclerView, no-data panel and error panel to views under the
 * given root, and routes the refresh button's clicks to its click method; unbind clears these
 * links and can run once.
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

public class EntoryHistoryFragment_ViewBinding implements Unbinder {
    private EntoryHistoryFragment target;

    private View refreshView;

    @UiThread
    public EntoryHistoryFragment_ViewBinding(final EntoryHistoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
        target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);

        // The refresh view is wired only for clicks and is not stored on the fragment, so it is
        // kept here for unbind to detach its listener.
        View view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EntoryHistoryFragment target = this.target;
        // Nulling this.target first makes any second unbind throw instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodate = null;
        target.error = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
