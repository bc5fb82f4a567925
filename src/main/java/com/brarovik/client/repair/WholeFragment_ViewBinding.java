/*
 * Fills WholeFragment's list, no-data and error fields from the fragment's root view and routes
 * debounced clicks on re_flush to click(). unbind clears them once and detaches that listener.
 */
package com.brarovik.client.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class WholeFragment_ViewBinding implements Unbinder {
  private WholeFragment target;

  /**
   * Held only so unbind can remove the listener it set on the refresh view.
   */
  private View view2131231162;

  @UiThread
  public WholeFragment_ViewBinding(final WholeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_whole_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    // The refresh view is bound only for its click, with no matching field in the fragment.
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
    WholeFragment target = this.target;
    // target is null after the first unbind, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    // Clearing the listener releases the fragment that the anonymous listener captured.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
