/*
 * Stores the fragment's rcy_whole_list RecyclerView in MyCancleFragment's recyclerView field and
 * clears that field on unbind; a second unbind throws.
 */
package com.brarovik.client.myrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyCancleFragment_ViewBinding implements Unbinder {
  private MyCancleFragment target;

  /**
   * Only a source-view constructor exists, because a fragment has no window of its own; the caller
   * passes the fragment's inflated view.
   */
  @UiThread
  public MyCancleFragment_ViewBinding(MyCancleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_whole_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCancleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
