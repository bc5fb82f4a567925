/*
 * Binds BigImageActvity's maxIv field to the iv_max view and clears it again on unbind.
 */
package com.brarovik.client.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.brarovik.client.R;

public class BigImageActvity_ViewBinding implements Unbinder {
  private BigImageActvity target;

  @UiThread
  public BigImageActvity_ViewBinding(BigImageActvity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageActvity_ViewBinding(BigImageActvity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if iv_max is absent or is not a PhotoView, and names the field
    // in its message.
    target.maxIv = Utils.findRequiredViewAsType(source, R.id.iv_max, "field 'maxIv'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageActvity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maxIv = null;
  }
}
