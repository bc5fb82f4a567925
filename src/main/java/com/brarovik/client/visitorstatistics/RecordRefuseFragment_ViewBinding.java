/*
 * Wires RecordRefuseFragment's list, no-data and error views and its refresh click from the
 * inflated layout. unbind clears the listener and the fields and rejects a second call.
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

public class RecordRefuseFragment_ViewBinding implements Unbinder {
  private RecordRefuseFragment target;

  /**
   * Stored so unbind can detach the listener from this exact view.
   */
  private View reFlushView;

  @UiThread
  public RecordRefuseFragment_ViewBinding(final RecordRefuseFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has the wrong type, so these
    // fields are non-null after construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    reFlushView = view;
    // Debouncing discards a click that comes too soon after the previous one, so a double tap does
    // not queue two reloads.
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
    RecordRefuseFragment target = this.target;
    // Nulling target before anything else turns any later unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    reFlushView.setOnClickListener(null);
    reFlushView = null;
  }
}
