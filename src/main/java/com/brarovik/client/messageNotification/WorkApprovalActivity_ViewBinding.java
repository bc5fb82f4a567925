/*
 * Butter Knife binding for WorkApprovalActivity. The constructor fills six view fields and hooks
 * tv_left and tv_rights to click(View) through debouncing listeners. Each listener passes the
 * tapped view, so the activity can switch on its id. unbind nulls every field, detaches both
 * listeners, and throws if called a second time.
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

public class WorkApprovalActivity_ViewBinding implements Unbinder {
  private WorkApprovalActivity target;

  /**
   * These two fields keep the clickable label views so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View view2131231412;

  private View view2131231471;

  @UiThread
  public WorkApprovalActivity_ViewBinding(WorkApprovalActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkApprovalActivity_ViewBinding(final WorkApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // The view is fetched untyped because it serves as both a field and a click source. castView
    // then checks it is a TextView, and the text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'entoryList' and method 'click'");
    target.entoryList = Utils.castView(view, R.id.tv_left, "field 'entoryList'", TextView.class);
    view2131231412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed through unchanged for the activity's id switch.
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
    // These two fields are plain Views, so no cast is needed.
    target.leftPostion = Utils.findRequiredView(source, R.id.tv_left_postion, "field 'leftPostion'");
    target.rightPostion = Utils.findRequiredView(source, R.id.tv_right_postion, "field 'rightPostion'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkApprovalActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.entoryList = null;
    target.historyList = null;
    target.leftPostion = null;
    target.rightPostion = null;
    target.pager = null;

    // Both listeners are removed so the label views no longer call click on the released activity.
    view2131231412.setOnClickListener(null);
    view2131231412 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
  }
}
