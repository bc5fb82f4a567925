/*
 * Connects AirConditinoSwitchActivity to its toolbar. It finds the view with id custom_toolbar,
 * either under a given source view or under the window's decor view, and assigns it to
 * customToolBar. unbind releases the field and the target.
 */
package com.brarovik.client.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AirConditinoSwitchActivity_ViewBinding implements Unbinder {
  private AirConditinoSwitchActivity target;

  @UiThread
  public AirConditinoSwitchActivity_ViewBinding(AirConditinoSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditinoSwitchActivity_ViewBinding(AirConditinoSwitchActivity target, View source) {
    this.target = target;

    // The description string names the field, so a missing view or a wrong type can be traced to
    // customToolBar.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditinoSwitchActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the toolbar.
    target.customToolBar = null;
  }
}
