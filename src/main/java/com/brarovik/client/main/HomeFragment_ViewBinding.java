/*
 * Connects a HomeFragment to the views of its inflated layout, and later disconnects it, under
 * Butter Knife's Unbinder contract. The constructor looks up each view by id under the given root
 * and stores it in the fragment's fields. It also hooks the four activity images and the more text
 * to the fragment's single onClick handler. It keeps its own references to those five clickable
 * views so that unbind can later remove their listeners. unbind works once after construction; a
 * second call throws.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private HomeFragment target;

    /**
     * Clickable views kept only so unbind can detach their listeners; the fragment's own fields
     * for the same views are cleared separately.
     */
    private View activity1View;
    private View activity2View;
    private View activity3View;
    private View activity4View;
    private View moreView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is missing under source or the view has the wrong type, so a layout without one of these
        // views fails here rather than leaving a null field.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ViewPager.class);
        // Clickable views are fetched once as a plain View, then cast for the field, then given a
        // listener; the description names both the field and the method, so a missing id reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.iv_activity1, "field 'acti1' and method 'onClick'");
        target.acti1 = Utils.castView(view, R.id.iv_activity1, "field 'acti1'", ImageView.class);
        activity1View = view;
        // DebouncingOnClickListener drops further clicks until its debounce resets, so a quick
        // double tap reaches onClick once; every bound view calls the same target.onClick, which
        // must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity2, "field 'acti2' and method 'onClick'");
        target.acti2 = Utils.castView(view, R.id.iv_activity2, "field 'acti2'", ImageView.class);
        activity2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity3, "field 'acti3' and method 'onClick'");
        target.acti3 = Utils.castView(view, R.id.iv_activity3, "field 'acti3'", ImageView.class);
        activity3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity4, "field 'acti4' and method 'onClick'");
        target.acti4 = Utils.castView(view, R.id.iv_activity4, "field 'acti4'", ImageView.class);
        activity4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The name and time text views are plain fields with no listener, so unbind only has to
        // null them.
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
        target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'more' and method 'onClick'");
        target.more = Utils.castView(view, R.id.tv_more, "field 'more'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.table_recy = Utils.findRequiredViewAsType(source, R.id.recy_table, "field 'table_recy'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.myswipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Target is read and cleared before anything else, so a second call finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding the old view tree once its views are
        // gone.
        target.customToolBar = null;
        target.mBanner = null;
        target.acti1 = null;
        target.acti2 = null;
        target.acti3 = null;
        target.acti4 = null;
        target.tvName1 = null;
        target.tvName2 = null;
        target.tvName3 = null;
        target.tvName4 = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTime3 = null;
        target.tvTime4 = null;
        target.more = null;
        target.table_recy = null;
        target.mSwipeLayout = null;
        target.linearLayout = null;

        // Listeners are removed before the stored references are dropped, because the views may
        // outlive this binding and each listener captures target.
        activity1View.setOnClickListener(null);
        activity1View = null;
        activity2View.setOnClickListener(null);
        activity2View = null;
        activity3View.setOnClickListener(null);
        activity3View = null;
        activity4View.setOnClickListener(null);
        activity4View = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
