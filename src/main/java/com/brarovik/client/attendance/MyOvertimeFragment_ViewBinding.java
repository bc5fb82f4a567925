/*
 * Binds the recycler view and its no-data and error layouts, found by id in the given root view,
 * into MyOvertimeFragment's fields, and clears them in unbind. Utils throws during construction if
 * any of the three ids is missing or has the wrong type. No click listeners are involved; the
 * target reference is the only state, and because it is nulled first, a repeated unbind throws.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.EmptyErrorRecyclerView;

public class MyOvertimeFragment_ViewBinding implements Unbinder {
    private MyOvertimeFragment target;

    @UiThread
    public MyOvertimeFragment_ViewBinding(MyOvertimeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyErrorRecyclerView.class);
        target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noDataRl'", RelativeLayout.class);
        target.errorRl = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOvertimeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.noDataRl = null;
        target.errorRl = null;
    }
}
