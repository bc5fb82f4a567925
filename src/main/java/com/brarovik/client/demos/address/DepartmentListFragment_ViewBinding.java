/*
 * Links DepartmentListFragment's three view fields to views found by id in the inflated layout,
 * and clears them again on unbind. Each lookup requires the view to exist with the expected type.
 */
package com.brarovik.client.demos.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class DepartmentListFragment_ViewBinding<T extends DepartmentListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DepartmentListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'mIndexBar'", IndexBar.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, because the target is set to null below after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.mDesc = null;

    this.target = null;
  }
}
