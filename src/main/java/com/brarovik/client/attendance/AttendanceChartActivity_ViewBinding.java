/*
 * Binds AttendanceChartActivity's annotated fields: the toolbar, three tab labels, three indicator
 * views and the pager, each looked up by id in a root view. Each label is stored as a field and
 * also gets a debounced listener that forwards to the activity's onClick. Each label is kept in
 * its own view field as well, so unbind can detach it. The one-argument constructor takes the
 * window's decor view as the root. If an id is missing from the layout, the required lookup fails
 * during construction rather than leaving a field null.
 */
package com.brarovik.client.attendance;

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

public class AttendanceChartActivity_ViewBinding implements Unbinder {
    private AttendanceChartActivity target;

    private View view2131231524;
    private View view2131231423;
    private View view2131231531;

    @UiThread
    public AttendanceChartActivity_ViewBinding(AttendanceChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceChartActivity_ViewBinding(final AttendanceChartActivity target, View source) {
        this.target = target;

        View view;
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        // The description string names both the field and the handler, so a failed lookup reports
        // which binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'weekTv' and method 'onClick'");
        target.weekTv = Utils.castView(view, R.id.tv_week, "field 'weekTv'", TextView.class);
        view2131231524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'monthTv' and method 'onClick'");
        target.monthTv = Utils.castView(view, R.id.tv_month, "field 'monthTv'", TextView.class);
        view2131231423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'yearTv' and method 'onClick'");
        target.yearTv = Utils.castView(view, R.id.tv_year, "field 'yearTv'", TextView.class);
        view2131231531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The indicator views are bound as plain View, so no cast step is needed.
        target.monthView = Utils.findRequiredView(source, R.id.view_month, "field 'monthView'");
        target.seasonView = Utils.findRequiredView(source, R.id.view_season, "field 'seasonView'");
        target.yearView = Utils.findRequiredView(source, R.id.view_year, "field 'yearView'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceChartActivity target = this.target;
        // A second unbind throws here. On the first call, the activity's view fields are cleared
        // before the three listeners are detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.weekTv = null;
        target.monthTv = null;
        target.yearTv = null;
        target.monthView = null;
        target.seasonView = null;
        target.yearView = null;
        target.viewPager = null;

        view2131231524.setOnClickListener(null);
        view2131231524 = null;
        view2131231423.setOnClickListener(null);
        view2131231423 = null;
        view2131231531.setOnClickListener(null);
        view2131231531 = null;
    }
}
