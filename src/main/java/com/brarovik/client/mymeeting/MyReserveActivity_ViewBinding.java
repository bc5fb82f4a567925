/*
 * Binds MyReserveActivity's toolbar, swipe list, no-data panel and error panel from a root view
 * into the activity's fields, and unbind nulls them again. No click listeners are attached, so
 * unbind only clears fields. A missing view, or one of the wrong class, makes the constructor
 * throw.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyReserveActivity_ViewBinding implements Unbinder {
  private MyReserveActivity target;

  @UiThread
  public MyReserveActivity_ViewBinding(MyReserveActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReserveActivity_ViewBinding(MyReserveActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.agendaList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'agendaList'", SwipeRecyclerView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noDataRl'", RelativeLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReserveActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.agendaList = null;
    target.noDataRl = null;
    target.errorRl = null;
  }
}
