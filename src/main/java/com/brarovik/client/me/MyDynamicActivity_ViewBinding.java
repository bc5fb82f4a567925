/*
 * Binds MyDynamicActivity's toolbar, RecyclerView, no-data panel and error panel by id, and routes
 * clicks on re_flush to target.click through a debouncing listener. unbind clears the fields and
 * detaches the listener, and it can run only once.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  /**
   * Holds the refresh view so that unbind can remove its click listener.
   */
  private View view2131231162;

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    // Uses the activity's decor view as the root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, quoting the
    // field name.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_date = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'no_date'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    // The quoted method name appears in the exception if the refresh view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    // Debouncing drops rapid repeat taps, so a burst of taps starts one reload instead of several
    // overlapping ones.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.no_date = null;
    target.error = null;

    // Detaching the listener first stops the refresh view from calling into the activity after the
    // bindings are released.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
