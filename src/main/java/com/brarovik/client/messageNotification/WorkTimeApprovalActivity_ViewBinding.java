/*
 * Connects WorkTimeApprovalActivity's fields to views in its window and sends clicks on both tab
 * views to the activity's click(View), passing the clicked view. The one-argument constructor
 * binds against the window's decor view, so the layout must already be set. unbind clears every
 * field and both click listeners, and it throws if called twice.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class WorkTimeApprovalActivity_ViewBinding implements Unbinder {
  private WorkTimeApprovalActivity target;

  /**
   * The two tab views are kept so that unbind can remove their listeners.
   */
  private View view2131231412;

  private View view2131231471;

  @UiThread
  public WorkTimeApprovalActivity_ViewBinding(WorkTimeApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTimeApprovalActivity_ViewBinding(final WorkTimeApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // Each tab view is looked up once, cast to TextView for its field, and reused as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'entoryList' and method 'click'");
    target.entoryList = Utils.castView(view, R.id.tv_left, "field 'entoryList'", TextView.class);
    view2131231412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rights, "field 'historyList' and method 'click'");
    target.historyList = Utils.castView(view, R.id.tv_rights, "field 'historyList'", TextView.class);
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The underline views are bound as plain View, so any view type in the layout fits them.
    target.leftPostion = Utils.findRequiredView(source, R.id.tv_left_postion, "field 'leftPostion'");
    target.rightPostion = Utils.findRequiredView(source, R.id.tv_right_postion, "field 'rightPostion'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTimeApprovalActivity target = this.target;
    // Rejects a second unbind before it reaches the already cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.entoryList = null;
    target.historyList = null;
    target.leftPostion = null;
    target.rightPostion = null;
    target.pager = null;

    view2131231412.setOnClickListener(null);
    view2131231412 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
  }
}
