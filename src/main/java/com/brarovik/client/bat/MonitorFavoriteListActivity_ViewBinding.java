/*
 * Assigns MonitorFavoriteListActivity's three annotated view fields from a layout and clears them
 * again on unbind. It attaches no listeners.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MonitorFavoriteListActivity_ViewBinding implements Unbinder {
  private MonitorFavoriteListActivity target;

  @UiThread
  public MonitorFavoriteListActivity_ViewBinding(MonitorFavoriteListActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorFavoriteListActivity_ViewBinding(MonitorFavoriteListActivity target, View source) {
    this.target = target;

    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorFavoriteListActivity target = this.target;
    // target doubles as a guard: once it is null, a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_toolbar = null;
    target.twinklingRefreshLayout = null;
    target.recyclerView = null;
  }
}
