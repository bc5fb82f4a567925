/*
 * Binds the title, search field and list views of MyDeviceListActivity by id when constructed, and
 * sets those fields back to null on unbind. The base binding's constructor runs first, and its
 * unbind runs before these fields are cleared.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class MyDeviceListActivity_ViewBinding<T extends MyDeviceListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MyDeviceListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the layout has no view with that id or the view has another type,
        // so a mismatched layout fails here rather than later.
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Dropping these references releases the views from the activity.
        target.mCenterTitle = null;
        target.mSearch = null;
        target.mRecycleView = null;
    }
}
