/*
 * Connects AddressListSubActivity's five bound fields to views found by id in source; if a view is
 * missing or has the wrong type, it fails with the quoted field name. unbind runs the base unbind
 * and then sets each field back to null, so the activity must not use these views afterwards.
 */
package com.brarovik.client.homepage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.demos.address.IndexBar;

public class AddressListSubActivity_ViewBinding<T extends AddressListSubActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AddressListSubActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'mIndexBar'", IndexBar.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is held in a local before super.unbind() so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mDepartmentName = null;
    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.mDesc = null;
  }
}
