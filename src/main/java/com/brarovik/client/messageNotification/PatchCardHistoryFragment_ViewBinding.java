/*
 * Binds the history fragment's list, no-data and error panels by id and routes clicks on the
 * refresh control to the fragment's click method. There is no decor-view constructor, so the
 * caller must pass the fragment's root view. unbind nulls the three fields, detaches the refresh
 * listener, and throws if run twice.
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

public class PatchCardHistoryFragment_ViewBinding implements Unbinder {
  private PatchCardHistoryFragment target;

  /**
   * The refresh control has no field on the fragment, so this is the only reference unbind can use
   * to remove its listener.
   */
  private View flushClickView;

  @UiThread
  public PatchCardHistoryFragment_ViewBinding(final PatchCardHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    flushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's click takes no parameters.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatchCardHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    // Removing the listener releases the fragment, which the listener held through target.
    flushClickView.setOnClickListener(null);
    flushClickView = null;
  }
}
