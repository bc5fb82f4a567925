/*
 * Binds SelectDeptActivity's customToolBar and recyclerView fields to the views with ids
 * custom_toolbar and recyclerView, searched under a given root or the activity's decor view, and
 * unbind sets both back to null. The one-argument constructor must run after setContentView,
 * because a required view that is missing or of the wrong type throws IllegalStateException.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class SelectDeptActivity_ViewBinding implements Unbinder {
  private SelectDeptActivity target;

  @UiThread
  public SelectDeptActivity_ViewBinding(SelectDeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeptActivity_ViewBinding(SelectDeptActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeptActivity target = this.target;
    // target is cleared on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
  }
}
