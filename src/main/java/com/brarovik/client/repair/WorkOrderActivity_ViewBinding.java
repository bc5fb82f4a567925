/*
 * Connects WorkOrderActivity's annotated fields to views by id and releases them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root; unbind clears the references once and refuses a second call.
 */
package com.brarovik.client.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class WorkOrderActivity_ViewBinding implements Unbinder {
  private WorkOrderActivity target;

  @UiThread
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: if an id is absent from the source, or its view is of another
    // class, binding fails, and the message names the quoted field.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'name'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'addr'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'state'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_wtype, "field 'type'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.customToolBar = null;
    target.name = null;
    target.addr = null;
    target.state = null;
    target.type = null;
    target.content = null;
    target.remark = null;
    target.recyclerView = null;
  }
}
