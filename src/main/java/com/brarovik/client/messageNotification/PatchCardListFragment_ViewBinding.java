/*
 * Connects PatchCardListFragment to its inflated layout. The constructor looks up the list,
 * no-data and error views by id into the fragment's fields and routes clicks on re_flush to
 * click(). unbind clears those fields and the listener. The constructor needs the layout to exist,
 * and unbind can run only once.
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

public class PatchCardListFragment_ViewBinding implements Unbinder {
  private PatchCardListFragment target;

  private View view2131231162;

  @UiThread
  public PatchCardListFragment_ViewBinding(final PatchCardListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession, so rapid taps
    // do not start several reloads.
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
    PatchCardListFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
