/*
 * Binds the four views of one device row into a TouchDeviceViewHolder and clears them again. The
 * constructor looks up each view by id in the row and stores it in the holder's fields. unbind
 * sets those fields and the target to null, so it can succeed only once for each binding.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class DdcDeviceAdapter$TouchDeviceViewHolder_ViewBinding<T extends DdcDeviceAdapter.TouchDeviceViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DdcDeviceAdapter$TouchDeviceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class. The quoted field text names the field in that error.
    target.mDeviceItemView = Utils.findRequiredViewAsType(source, R.id.rl_device_item, "field 'mDeviceItemView'", RelativeLayout.class);
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mDeviceName'", TextView.class);
    target.mDeviceChoose = Utils.findRequiredViewAsType(source, R.id.iv_device_choose, "field 'mDeviceChoose'", ImageView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 'mSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDeviceItemView = null;
    target.mDeviceName = null;
    target.mDeviceChoose = null;
    target.mSwitch = null;

    this.target = null;
  }
}
