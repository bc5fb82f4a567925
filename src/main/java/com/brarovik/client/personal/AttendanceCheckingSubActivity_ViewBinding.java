/*
 * Connects AttendanceCheckingSubActivity's title and list fields to views in the inflated layout,
 * and clears them again on unbind.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class AttendanceCheckingSubActivity_ViewBinding<T extends AttendanceCheckingSubActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AttendanceCheckingSubActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so the fields can still be cleared
    // after the parent's unbind runs.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mRecyclerView = null;
  }
}
