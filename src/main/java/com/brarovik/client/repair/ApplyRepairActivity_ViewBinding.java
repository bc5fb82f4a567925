/*
 * Connects ApplyRepairActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by ID in the given root, which defaults to the window's decor view, and assigns
 * it to the matching field. It also attaches debouncing click listeners to the category field, the
 * building row and the submit button, and all three call click(View). The three clickable views
 * are kept in fields so unbind can detach their listeners.
 */
package com.brarovik.client.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class ApplyRepairActivity_ViewBinding implements Unbinder {
  private ApplyRepairActivity target;

  /**
   * The three view fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131231352;

  private View view2131231009;

  private View view2131230844;

  @UiThread
  public ApplyRepairActivity_ViewBinding(ApplyRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRepairActivity_ViewBinding(final ApplyRepairActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the ID or the view has the wrong type, naming the
    // field in the message.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_applyrepair_list, "field 'recyclerView'", RecyclerView.class);
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'buildingName'", TextView.class);
    target.addred = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'addred'", EditText.class);
    target.contentEd = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEd'", EditText.class);
    // et_name is both a field and a click target, so it is found once, cast, and given a listener.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'wType' and method 'click'");
    target.wType = Utils.castView(view, R.id.et_name, "field 'wType'", TextView.class);
    view2131230844 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not reach click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'numTv1'", TextView.class);
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'numTv2'", TextView.class);
    target.remarkEd = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_buildingLin, "method 'click'");
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conmit, "method 'click'");
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw. The fields are then nulled and the
   * listeners removed, so the views no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.buildingName = null;
    target.addred = null;
    target.contentEd = null;
    target.wType = null;
    target.numTv1 = null;
    target.numTv2 = null;
    target.remarkEd = null;

    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
  }
}
