/*
 * Connects MyWorkOrderDetailsActivity to the same ids it shares with the grab screen's layout.
 * Each field is found under the root view and cast to its declared type, and the button's click is
 * routed to goSuccess. unbind clears the fields and the listener, and it works only once.
 */
package com.brarovik.client.myrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MyWorkOrderDetailsActivity_ViewBinding implements Unbinder {
    private MyWorkOrderDetailsActivity target;

    /**
     * The button view is kept here so unbind can remove its listener.
     */
    private View view2131231380;

    @UiThread
    public MyWorkOrderDetailsActivity_ViewBinding(MyWorkOrderDetailsActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWorkOrderDetailsActivity_ViewBinding(final MyWorkOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.buildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'buildingName'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_building_type, "field 'type'", TextView.class);
        target.addr = Utils.findRequiredViewAsType(source, R.id.tv_building_addr, "field 'addr'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'state'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remark'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_oeder_list, "field 'recyclerView'", RecyclerView.class);
        // The button is looked up once, then cast for the conmit field and reused for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_grabsheets, "field 'conmit' and method 'goSuccess'");
        target.conmit = Utils.castView(view, R.id.tv_grabsheets, "field 'conmit'", Button.class);
        view2131231380 = view;
        // ButterKnife's debouncing listener drops rapid repeated taps, so one burst starts
        // WorkOrderConmitActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSuccess();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWorkOrderDetailsActivity target = this.target;
        // target is set to null on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.buildingName = null;
        target.type = null;
        target.addr = null;
        target.state = null;
        target.content = null;
        target.remark = null;
        target.recyclerView = null;
        target.conmit = null;

        // Detaching the listener stops the button from holding a reference to the activity through
        // the handler.
        view2131231380.setOnClickListener(null);
        view2131231380 = null;
    }
}
