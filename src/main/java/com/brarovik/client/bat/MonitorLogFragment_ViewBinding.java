/*
 * Binds MonitorLogFragment's views from the given root. The all text view, the refresh layout and
 * the list are looked up by id and stored in the fragment's fields, and unbind() sets them back to
 * null. Only the two-argument constructor exists, so the caller passes the inflated root.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MonitorLogFragment_ViewBinding implements Unbinder {
  private MonitorLogFragment target;

  @UiThread
  public MonitorLogFragment_ViewBinding(MonitorLogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.allTv = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'allTv'", TextView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorLogFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTv = null;
    target.twinklingRefreshLayout = null;
    target.recyclerView = null;
  }
}
