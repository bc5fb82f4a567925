/*
 * Binds ApprovedMeetingFragment's recyclerView from the layout when constructed, and sets it back
 * to null on unbind.
 */
package com.brarovik.client.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ApprovedMeetingFragment_ViewBinding<T extends ApprovedMeetingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ApprovedMeetingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at once if R.id.recyclerView is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
