/*
 * Binds the fragment's RecyclerView field from the given layout when constructed, and sets it back
 * to null on unbind.
 */
package com.brarovik.client.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ApprovalListFragment_ViewBinding<T extends ApprovalListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ApprovalListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if rv_recycle_view is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is cleared before the field, so a second unbind is caught here and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
