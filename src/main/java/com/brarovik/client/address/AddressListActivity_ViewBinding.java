/*
 * Finds each view the activity needs by id under the given root and stores it in the activity's
 * fields. Taps on the two tab labels and on the select-all label are routed to the activity's
 * click method. The one-argument constructor uses the window's decor view as the root, so it must
 * run after the content view is set. unbind clears every field and listener, and it can run only
 * once.
 */
package com.brarovik.client.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.IndexBar;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View viewLable1;

  private View viewLable2;

  private View viewSelectAll;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lable1, "field 'lable1' and method 'click'");
    target.lable1 = Utils.castView(view, R.id.tv_lable1, "field 'lable1'", TextView.class);
    // Kept so that unbind can remove this listener later.
    viewLable1 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable2, "field 'lable2' and method 'click'");
    target.lable2 = Utils.castView(view, R.id.tv_lable2, "field 'lable2'", TextView.class);
    viewLable2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.index1 = Utils.findRequiredView(source, R.id.v_index1, "field 'index1'");
    target.index2 = Utils.findRequiredView(source, R.id.v_index2, "field 'index2'");
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'editLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selevt_all, "field 'selelctAll' and method 'click'");
    target.selelctAll = Utils.castView(view, R.id.tv_selevt_all, "field 'selelctAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.indexBar = null;
    target.editText = null;
    target.lable1 = null;
    target.lable2 = null;
    target.index1 = null;
    target.index2 = null;
    target.editLayout = null;
    target.selelctAll = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    viewLable1.setOnClickListener(null);
    viewLable1 = null;
    viewLable2.setOnClickListener(null);
    viewLable2 = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
