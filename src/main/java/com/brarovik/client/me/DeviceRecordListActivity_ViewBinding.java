/*
 * Looks up the device record screen's toolbar and list by id and stores them in the activity's
 * fields; unbind clears those fields again. Each binding object serves exactly one bind and one
 * unbind.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class DeviceRecordListActivity_ViewBinding implements Unbinder {
  private DeviceRecordListActivity target;

  @UiThread
  public DeviceRecordListActivity_ViewBinding(DeviceRecordListActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRecordListActivity_ViewBinding(DeviceRecordListActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecordListActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
  }
}
