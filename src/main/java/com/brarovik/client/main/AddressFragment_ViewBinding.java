/*
 * Butter Knife binding for the directory fragment. It resolves seven view fields from the given
 * root view and routes clicks on the department row to the fragment's onClick. The row is kept in
 * a field so unbind can detach its listener as well as clear the view fields.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.EmptyErrorRecyclerView;
import com.brarovik.client.widget.IndexBar;

public class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  /**
   * Department-row view bound at construction, kept so unbind can remove its click listener.
   */
  private View view2131231017;

  @UiThread
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source or has another type.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.deprtmentTv = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'deprtmentTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyErrorRecyclerView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noDataRl'", RelativeLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRl'", RelativeLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    // The description string names the target method in the message thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_dept, "method 'onClick'");
    view2131231017 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressFragment target = this.target;
    // Calling unbind twice throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.deprtmentTv = null;
    target.recyclerView = null;
    target.noDataRl = null;
    target.errorRl = null;
    target.indexBar = null;
    target.editText = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so a view that
    // outlives it does not hold it.
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
  }
}
