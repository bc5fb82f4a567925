/*
 * Binds custom_toolbar into InfaredSwichActivity.customToolBar and clears that field when unbound.
 */
package com.brarovik.client.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class InfaredSwichActivity_ViewBinding implements Unbinder {
  private InfaredSwichActivity target;

  @UiThread
  public InfaredSwichActivity_ViewBinding(InfaredSwichActivity target) {
    // Looks views up from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfaredSwichActivity_ViewBinding(InfaredSwichActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks custom_toolbar or the view there is not a CustomToolBar.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfaredSwichActivity target = this.target;
    // Only the first unbind works; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
  }
}
