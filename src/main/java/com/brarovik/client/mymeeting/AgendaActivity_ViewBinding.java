/*
 * Binds AgendaActivity's toolbar, schedule list, and its no-data and error layouts by id under the
 * given root. Construction throws if any view is missing or has another type. No click listeners
 * are attached. unbind clears the four fields and may run only once, because a second call finds
 * target null and throws.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.EmptyErrorRecyclerView;

public class AgendaActivity_ViewBinding implements Unbinder {
  private AgendaActivity target;

  @UiThread
  public AgendaActivity_ViewBinding(AgendaActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgendaActivity_ViewBinding(AgendaActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.agendaList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'agendaList'", EmptyErrorRecyclerView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noDataRl'", RelativeLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.agendaList = null;
    target.noDataRl = null;
    target.errorRl = null;
  }
}
