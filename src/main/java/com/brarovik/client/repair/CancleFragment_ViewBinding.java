/*
 * Binds CancleFragment's list: the constructor finds rcy_whole_list in the fragment's inflated
 * view and stores it as the fragment's recyclerView, and unbind clears that field again, so the
 * field holds the view only between the two calls.
 */
package com.brarovik.client.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class CancleFragment_ViewBinding implements Unbinder {
  private CancleFragment target;

  @UiThread
  public CancleFragment_ViewBinding(CancleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_whole_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
