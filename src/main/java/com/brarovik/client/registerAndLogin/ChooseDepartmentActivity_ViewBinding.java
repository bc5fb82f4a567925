/*
 * Attaches the title, right-hand text and list views of the choose-department layout to the
 * activity's fields, and clears them in unbind(). Each lookup is required, so a layout without one
 * of these ids fails when binding instead of leaving a null field.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class ChooseDepartmentActivity_ViewBinding<T extends ChooseDepartmentActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ChooseDepartmentActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the clearing below still reaches the activity,
        // whatever the base class does to this.target.
        ChooseDepartmentActivity target = this.target;

        super.unbind();

        target.mCenterTitle = null;
        target.mRightText = null;
        target.mRecyclerView = null;
    }
}
