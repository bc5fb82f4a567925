/*
 * Binds MonitorFragment's four view fields by id from the inflated layout, failing if any required
 * view is missing. It routes clicks on the refresh view to click() through a debouncing listener.
 * unbind reverses this: it nulls the fields, detaches the click listener and throws if called a
 * second time.
 */
package com.brarovik.client.videosurveillace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MonitorFragment_ViewBinding implements Unbinder {
  private MonitorFragment target;

  /**
   * Kept only so unbind can remove the click listener from the refresh view.
   */
  private View view2131231162;

  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'editText'", EditText.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorFragment target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;
    target.nodate = null;
    target.error = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
