/*
 * Connects the annotated view fields of HighTemperatureDetailActivity to the views in its layout,
 * and clears them again on unbind. The one-argument constructor searches under the window's decor
 * view. Each lookup throws if the id is missing or the view has another type, so no field is left
 * null.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class HighTemperatureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared. Null marks a binding that has already been
   * released.
   */
  private HighTemperatureDetailActivity target;

  @UiThread
  public HighTemperatureDetailActivity_ViewBinding(HighTemperatureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighTemperatureDetailActivity_ViewBinding(HighTemperatureDetailActivity target,
      View source) {
    this.target = target;

    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.deviceTv = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'deviceTv'", TextView.class);
    target.tempTv = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tempTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighTemperatureDetailActivity target = this.target;
    // A second unbind is rejected, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_toolbar = null;
    target.headIv = null;
    target.timeTv = null;
    target.deviceTv = null;
    target.tempTv = null;
  }
}
