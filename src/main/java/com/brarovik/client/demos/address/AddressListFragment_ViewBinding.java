/*
 * Binds AddressListFragment's three view fields by id from the inflated view. ButterKnife's
 * findRequiredViewAsType fails if a view is missing or of another type. unbind nulls the fields
 * and the target, so it can run only once per binding.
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

public class AddressListFragment_ViewBinding<T extends AddressListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AddressListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'mIndexBar'", IndexBar.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.mDesc = null;

    // Clearing target is what marks this binding as used, so a later unbind call is caught by the
    // check above.
    this.target = null;
  }
}
