/*
 * Connects MyWorkOrderActivity to its views. Each annotated field is looked up by id under a root
 * view and cast to its declared type. The grab button also gets a click listener that calls
 * goSuccess. unbind undoes all of this, and it can succeed only once per instance.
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

public class MyWorkOrderActivity_ViewBinding implements Unbinder {
    private MyWorkOrderActivity target;

    /**
     * Keeps the grab button so unbind can detach its click listener.
     */
    private View view2131231380;

    @UiThread
    public MyWorkOrderActivity_ViewBinding(MyWorkOrderActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWorkOrderActivity_ViewBinding(final MyWorkOrderActivity target, View source) {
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
        // One lookup serves both the conmit field and the click handler. That is why the button is
        // fetched as a plain View and cast separately.
        view = Utils.findRequiredView(source, R.id.tv_grabsheets, "field 'conmit' and method 'goSuccess'");
        target.conmit = Utils.castView(view, R.id.tv_grabsheets, "field 'conmit'", Button.class);
        view2131231380 = view;
        // ButterKnife's debouncing listener drops taps that come in quick succession, so one burst
        // of taps sends one grab request.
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
        MyWorkOrderActivity target = this.target;
        // A second call fails here, because the first call set target to null.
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

        // Removing the listener ends the button's reference to the activity through the anonymous
        // handler.
        view2131231380.setOnClickListener(null);
        view2131231380 = null;
    }
}
