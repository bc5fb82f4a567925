/*
 * Binds HighTempListFragement's list and refresh layout from the given root view into the
 * fragment's fields, and unbind() sets them back to null. Only the two-argument constructor
 * exists, so the caller supplies the inflated root.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HighTempListFragement_ViewBinding implements Unbinder {
  private HighTempListFragement target;

  @UiThread
  public HighTempListFragement_ViewBinding(HighTempListFragement target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighTempListFragement target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
  }
}
