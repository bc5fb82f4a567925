/*
 * Connects WorkTimeHistoryFragment to its inflated layout. It finds the list, no-data and error
 * views by id, stores them in the fragment's fields, and routes clicks on the retry view to
 * click(). unbind may run only once: it nulls those fields, and a second call throws
 * IllegalStateException.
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

public class WorkTimeHistoryFragment_ViewBinding implements Unbinder {
  private WorkTimeHistoryFragment target;

  /**
   * Kept so that unbind can detach the click listener from the retry view.
   */
  private View view2131231162;

  @UiThread
  public WorkTimeHistoryFragment_ViewBinding(final WorkTimeHistoryFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with its quoted description if the id is absent or the view has
    // another type.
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
    WorkTimeHistoryFragment target = this.target;
    // Stops a second unbind before it reaches the already cleared retry view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
