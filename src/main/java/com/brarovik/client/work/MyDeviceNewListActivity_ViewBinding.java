/*
 * Binds the title and list views of MyDeviceNewListActivity by id on construction, and sets them
 * back to null on unbind after the base binding has unbound.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class MyDeviceNewListActivity_ViewBinding<T extends MyDeviceNewListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MyDeviceNewListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the layout lacks that id or the view has another type.
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mCenterTitle = null;
        target.mRecycleView = null;
    }
}
