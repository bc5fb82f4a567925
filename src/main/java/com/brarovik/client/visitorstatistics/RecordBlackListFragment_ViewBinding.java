/*
 * Connects RecordBlackListFragment to its inflated layout. It fills the list, no-data and error
 * fields and makes the refresh view call click. unbind detaches the listener and nulls every bound
 * field, and a second unbind throws.
 */
package com.brarovik.client.visitorstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class RecordBlackListFragment_ViewBinding implements Unbinder {
  private RecordBlackListFragment target;

  /**
   * Held only so unbind can clear the listener set on the refresh view.
   */
  private View reFlushView;

  @UiThread
  public RecordBlackListFragment_ViewBinding(final RecordBlackListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the
    // fragment never receives a null field from here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    reFlushView = view;
    // The debouncing wrapper ignores a click that comes too soon after another, which stops a
    // double tap from starting two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBlackListFragment target = this.target;
    // A null target means unbind already ran; the exception makes a repeated call visible instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    reFlushView.setOnClickListener(null);
    reFlushView = null;
  }
}
