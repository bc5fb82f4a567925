/*
 * Binds the toolbar, search field and list of AdminStaffListActivity by resource id. The
 * one-argument form searches the window's decor view, so it depends on the content view already
 * being set. No click listeners are attached here: the activity wires its own toolbar callbacks.
 * unbind only nulls the three fields and throws if called a second time.
 */
package com.brarovik.client.attendance.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AdminStaffListActivity_ViewBinding implements Unbinder {
  private AdminStaffListActivity target;

  @UiThread
  public AdminStaffListActivity_ViewBinding(AdminStaffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminStaffListActivity_ViewBinding(AdminStaffListActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminStaffListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of silently nulling the fields
    // again.
    this.target = null;

    target.customToolBar = null;
    target.editText = null;
    target.recyclerView = null;
  }
}
