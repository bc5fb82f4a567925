/*
 * Binds SensorActivity's customToolBar to the view with id custom_toolbar, looking it up in the
 * decor view when no source view is given, and clears that reference on unbind.
 */
package com.brarovik.client.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class SensorActivity_ViewBinding implements Unbinder {
  private SensorActivity target;

  @UiThread
  public SensorActivity_ViewBinding(SensorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensorActivity_ViewBinding(SensorActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorActivity target = this.target;
    // A second unbind throws, since the target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
  }
}
