/*
 * Butter Knife binding for VisitorListFragment. The constructor fills recyclerView, nodate and
 * error from source and routes taps on re_flush to click() through a DebouncingOnClickListener.
 * unbind reverses this once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class VisitorListFragment_ViewBinding implements Unbinder {
  private VisitorListFragment target;

  /**
   * Holds the re_flush view so unbind can remove its click listener after the target is released.
   */
  private View view2131231162;

  @UiThread
  public VisitorListFragment_ViewBinding(final VisitorListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type, and the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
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
    VisitorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes a repeated unbind fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
