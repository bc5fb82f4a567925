/*
 * Connects EntoryListFragment's RecyclerView, no-data panel and error panel to views under the
 * given root, and forwards refresh-button clicks to its click method; unbind clears these links
 * and may be called once.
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

public class EntoryListFragment_ViewBinding implements Unbinder {
    private EntoryListFragment target;

    private View refreshView;

    @UiThread
    public EntoryListFragment_ViewBinding(final EntoryListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
        target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
        // Only this binding holds the refresh view, so it is stored here for unbind to detach the
        // click listener.
        refreshView = view;
        // Debouncing drops a click that comes before the main thread re-enables clicks, so a fast
        // double tap starts one reload, not two.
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
        EntoryListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodate = null;
        target.error = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
