/*
 * Links AlreadyFragment's annotated fields and click handler to the views in its inflated layout,
 * and undoes those links on unbind. The constructor fills the fields and wires the refresh button.
 * unbind clears them and may run only once.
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

public class AlreadyFragment_ViewBinding implements Unbinder {
  private AlreadyFragment target;

  private View view2131231162;

  @UiThread
  public AlreadyFragment_ViewBinding(final AlreadyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_whole_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so rapid taps
    // don't start several refreshes.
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
    AlreadyFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    // The stored view reference lets unbind remove the listener, which holds the fragment.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
