/*
 * Fills WaitFragment's list, no-data and error fields from the fragment's root view and sends
 * debounced clicks on re_flush to click(). unbind clears the fields once and removes that
 * listener.
 */
package com.brarovik.client.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class WaitFragment_ViewBinding implements Unbinder {
  private WaitFragment target;

  /**
   * Holds the refresh view so unbind can detach its listener.
   */
  private View view2131231162;

  @UiThread
  public WaitFragment_ViewBinding(final WaitFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_whole_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    // Only the method is bound for re_flush, and the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitFragment target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    // Removing the listener stops the refresh view from holding the fragment through the captured
    // target.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
