/*
 * Butter Knife view binding for the curtain activity. It looks up custom_toolbar and assigns it to
 * the activity's customToolBar field, then clears that field on unbind. The one-argument
 * constructor searches the activity window's decor view.
 */
package com.brarovik.client.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

/**
 * 开合帘
 */
public class SwitchCurtainActivity_ViewBinding implements Unbinder {
  private SwitchCurtainActivity target;

  @UiThread
  public SwitchCurtainActivity_ViewBinding(SwitchCurtainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCurtainActivity_ViewBinding(SwitchCurtainActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a CustomToolBar; the string names the field in that
    // error.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCurtainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
  }
}
