/*
 * Binds MeetingListFragment's list, no-data and error views from the given source view and sends
 * taps on the refresh view to click. unbind clears these and detaches the listener, throwing if
 * called a second time.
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

public class MeetingListFragment_ViewBinding implements Unbinder {
  private MeetingListFragment target;

  /**
   * Keeps the refresh view so that unbind can later remove its click listener.
   */
  private View view2131231162;

  @UiThread
  public MeetingListFragment_ViewBinding(final MeetingListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    // The debouncing wrapper drops rapid repeat taps before they reach click.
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
    MeetingListFragment target = this.target;
    // Clearing target before the fields makes any later unbind hit this check rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
