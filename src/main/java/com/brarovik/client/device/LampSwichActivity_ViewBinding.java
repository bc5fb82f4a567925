/*
 * Attaches LampSwichActivity's customToolBar field to the CustomToolBar view with id
 * custom_toolbar. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches the given source view. unbind nulls both the field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.brarovik.client.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class LampSwichActivity_ViewBinding implements Unbinder {
  private LampSwichActivity target;

  @UiThread
  public LampSwichActivity_ViewBinding(LampSwichActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LampSwichActivity_ViewBinding(LampSwichActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LampSwichActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
  }
}
