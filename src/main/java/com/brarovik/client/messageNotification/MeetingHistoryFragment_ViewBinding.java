/*
 * Binds MeetingHistoryFragment's list, no-data and error views from the given source view and
 * routes taps on the refresh view to its click method. unbind clears those fields and detaches the
 * listener, and it fails if called twice.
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

public class MeetingHistoryFragment_ViewBinding implements Unbinder {
  private MeetingHistoryFragment target;

  /**
   * Held only so that unbind can remove the click listener from the refresh view.
   */
  private View view2131231162;

  @UiThread
  public MeetingHistoryFragment_ViewBinding(final MeetingHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    // The refresh view is looked up but not stored on the fragment, since only its click is bound;
    // a missing view makes the lookup throw.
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
    MeetingHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
