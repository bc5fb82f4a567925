/*
 * Binds ApprovingMeetingFragment's recyclerView when constructed and clears it on unbind. The view
 * must be an ApprovingMeetingRecyclerView.
 */
package com.brarovik.client.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.ApprovingMeetingRecyclerView;

public class ApprovingMeetingFragment_ViewBinding<T extends ApprovingMeetingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ApprovingMeetingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if R.id.recyclerView is missing or is a plain RecyclerView instead of
    // that subclass.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ApprovingMeetingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
