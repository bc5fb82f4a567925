/*
 * Connects MonitorLogActivity's four annotated view fields to layout views by id and routes clicks
 * on tv_high to the activity's onClick. The constructor assigns each looked-up view to the
 * activity's field. It also keeps the tv_high view so unbind can detach its listener later. unbind
 * then nulls every field and its own reference to the activity, and a second call throws.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MonitorLogActivity_ViewBinding implements Unbinder {
    private MonitorLogActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View tvHighView;

    @UiThread
    public MonitorLogActivity_ViewBinding(MonitorLogActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonitorLogActivity_ViewBinding(final MonitorLogActivity target, View source) {
        this.target = target;

        // Throws if a required id is absent or has the wrong view type; the quoted text names the
        // field in that error.
        target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
        target.allTv = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'allTv'", TextView.class);
        target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Required view, so a layout without tv_high fails at bind time instead of silently losing
        // the click.
        view = Utils.findRequiredView(source, R.id.tv_high, "method 'onClick'");
        tvHighView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // dispatched, so rapid taps call finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorLogActivity target = this.target;
        // Clearing `target` first makes a repeated unbind fail fast at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.custom_toolbar = null;
        target.allTv = null;
        target.twinklingRefreshLayout = null;
        target.recyclerView = null;

        // Removing the listener breaks the view's link to the anonymous listener, which holds the
        // final `target` reference.
        tvHighView.setOnClickListener(null);
        tvHighView = null;
    }
}
