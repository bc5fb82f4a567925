/*
 * Connects the work-order activity's fields to their views and the submit view's click to conmit,
 * then undoes all of it on unbind. The constructor finds each required view under the given root
 * and assigns it to the activity's field. unbind nulls those fields and detaches the click
 * listener, and it may only be called once.
 */
package com.brarovik.client.myrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

/**
 * 工单提交
 */
public class WorkOrderConmitActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the fields it set.
     */
    private WorkOrderConmitActivity target;

    /**
     * Kept so that unbind can remove its click listener.
     */
    private View view2131231352;

    @UiThread
    public WorkOrderConmitActivity_ViewBinding(WorkOrderConmitActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkOrderConmitActivity_ViewBinding(final WorkOrderConmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when a view is missing or of the wrong type.
        target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", EditText.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'remarks'", EditText.class);
        target.numTv1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'numTv1'", TextView.class);
        target.numTv2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'numTv2'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_conmit, "method 'conmit'");
        view2131231352 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not submit
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.conmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkOrderConmitActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolBar = null;
        target.content = null;
        target.remarks = null;
        target.numTv1 = null;
        target.numTv2 = null;
        target.recyclerView = null;

        view2131231352.setOnClickListener(null);
        view2131231352 = null;
    }
}
