/*
 * Butter Knife binding for WorkHistoryFragment. The constructor sets recyclerView, nodate and
 * error from source and routes re_flush taps through a DebouncingOnClickListener to click().
 * unbind releases the fields and listener, and throws IllegalStateException when bindings were
 * already cleared.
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

public class WorkHistoryFragment_ViewBinding implements Unbinder {
  private WorkHistoryFragment target;

  /**
   * Keeps the refresh view only so its listener can be detached in unbind.
   */
  private View view2131231162;

  @UiThread
  public WorkHistoryFragment_ViewBinding(final WorkHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of another type, and the quoted text names the
    // field in that error.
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
    WorkHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing target first turns any later unbind into the exception above.
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
