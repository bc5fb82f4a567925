/*
 * Butter Knife binding that fills the activity's two @BindView fields from the inflated layout and
 * clears them again on unbind.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class ActivtiOtherActivity_ViewBinding implements Unbinder {
  private ActivtiOtherActivity target;

  @UiThread
  public ActivtiOtherActivity_ViewBinding(ActivtiOtherActivity target) {
    // Looks the views up in the window's decor view, so it has to run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivtiOtherActivity_ViewBinding(ActivtiOtherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivtiOtherActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
  }
}
