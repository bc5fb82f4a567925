/*
 * Wires a BaseDeviceFragment to its views: the constructor looks up the list and the no-data and
 * error layouts under source and stores them in the fragment's fields, and unbind sets them back
 * to null. Each lookup throws if its id is missing from source or holds a view of another type.
 */
package com.brarovik.client.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.EmptyErrorRecyclerView;

public class BaseDeviceFragment_ViewBinding implements Unbinder {
  private BaseDeviceFragment target;

  @UiThread
  public BaseDeviceFragment_ViewBinding(BaseDeviceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyErrorRecyclerView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noDataRl'", RelativeLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDeviceFragment target = this.target;
    // Clearing target before the fields means any later unbind call fails here and does not clear
    // them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDataRl = null;
    target.errorRl = null;
  }
}
