/*
 * Connects MonitorListActivity's four annotated view fields to views in the layout by id, and
 * clears them again. The constructor looks each view up under a root view and assigns it to the
 * activity's field. unbind nulls those fields and drops its own reference to the activity, so it
 * can run only once per binding.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MonitorListActivity_ViewBinding implements Unbinder {
    private MonitorListActivity target;

    @UiThread
    public MonitorListActivity_ViewBinding(MonitorListActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonitorListActivity_ViewBinding(MonitorListActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name only
        // appears in that error message.
        target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numTv'", TextView.class);
        target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorListActivity target = this.target;
        // A second unbind finds `target` already null and fails here instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.custom_toolbar = null;
        target.numTv = null;
        target.twinklingRefreshLayout = null;
        target.recyclerView = null;
    }
}
