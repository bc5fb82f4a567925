/*
 * Binds RecordAllFragment's list, no-data and error views from an inflated layout, and sends
 * clicks on the refresh view to the fragment's click method. unbind reverses all of this and may
 * run only once.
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

public class RecordAllFragment_ViewBinding implements Unbinder {
  private RecordAllFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View reFlushView;

  @UiThread
  public RecordAllFragment_ViewBinding(final RecordAllFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    // Looked up as a plain View because only its click listener is needed; a missing id makes the
    // lookup throw rather than return null.
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    reFlushView = view;
    // The debouncing listener drops a click that comes too soon after another, so one tap starts
    // at most one refresh.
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
    RecordAllFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    reFlushView.setOnClickListener(null);
    reFlushView = null;
  }
}
