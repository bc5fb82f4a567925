/*
 * Binds EmployeeAccountAuditActivity's title and list fields to their layout views and sets them
 * back to null on unbind.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class EmployeeAccountAuditActivity_ViewBinding<T extends EmployeeAccountAuditActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public EmployeeAccountAuditActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if either id is missing from the layout or its view has another type.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target's fields can still be cleared afterward.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mRecycleView = null;
  }
}
