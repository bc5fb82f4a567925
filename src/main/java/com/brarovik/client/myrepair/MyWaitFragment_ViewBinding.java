/*
 * Binds MyWaitFragment's list, no-data and error panels, and routes debounced taps on re_flush to
 * click(). unbind() clears the fields and the listener, and throws if it is called twice.
 */
package com.brarovik.client.myrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyWaitFragment_ViewBinding implements Unbinder {
  private MyWaitFragment target;

  private View viewReFlush;

  /**
   * source is the root view supplied by the caller. Each id must exist under it, or the lookup
   * throws IllegalStateException.
   */
  @UiThread
  public MyWaitFragment_ViewBinding(final MyWaitFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_whole_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    // re_flush has no field in the fragment; the view is kept only so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    viewReFlush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWaitFragment target = this.target;
    // A second unbind() throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    viewReFlush.setOnClickListener(null);
    viewReFlush = null;
  }
}
