/*
 * Connects the fragment's annotated view fields and its refresh click handler to views in the
 * inflated layout, and releases them again on unbind.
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

public class WorkTimeListFragment_ViewBinding implements Unbinder {
  private WorkTimeListFragment target;

  private View view2131231162;

  @UiThread
  public WorkTimeListFragment_ViewBinding(final WorkTimeListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so all three fields are non-null once construction finishes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap starts
    // one list reload.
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
    WorkTimeListFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment, so the
    // fragment is no longer reachable through the refresh view.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
