/*
 * Binds DeviceItemView's name and icon fields to views found by id in the source view, and routes
 * clicks on the icon to target.click() through a debouncing listener. unbind clears both fields
 * and the click listener and drops the target; a second call throws IllegalStateException.
 */
package com.brarovik.client.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class DeviceItemView_ViewBinding<T extends DeviceItemView> implements Unbinder {
  protected T target;

  /**
   * Keeps the icon view so that unbind can remove its click listener.
   */
  private View view2131296404;

  @UiThread
  public DeviceItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mDeviceName'", TextView.class);
    // One lookup serves both the field and the click binding, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_device_choose, "field 'mDeviceChoose' and method 'click'");
    target.mDeviceChoose = Utils.castView(view, R.id.iv_device_choose, "field 'mDeviceChoose'", ImageView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDeviceName = null;
    target.mDeviceChoose = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;

    this.target = null;
  }
}
