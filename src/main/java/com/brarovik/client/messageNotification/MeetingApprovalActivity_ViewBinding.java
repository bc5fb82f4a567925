/*
 * Wires the approval screen's views into MeetingApprovalActivity and removes that wiring again.
 * The constructor looks up the toolbar, the two tab labels, the two position views and the pager,
 * stores them in the activity's fields, and attaches click handlers to both labels. unbind
 * reverses all of this and may be called only once.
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

public class MeetingApprovalActivity_ViewBinding implements Unbinder {
  private MeetingApprovalActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the left label; view2131231471 does
   * the same for the right label.
   */
  private View view2131231412;

  private View view2131231471;

  @UiThread
  public MeetingApprovalActivity_ViewBinding(MeetingApprovalActivity target) {
    // With only the activity given, lookups run against its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingApprovalActivity_ViewBinding(final MeetingApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'entoryList' and method 'click'");
    target.entoryList = Utils.castView(view, R.id.tv_left, "field 'entoryList'", TextView.class);
    view2131231412 = view;
    // Both labels forward to the same target.click and pass the tapped view, so one method can
    // tell them apart; the debouncing wrapper drops rapid repeat taps.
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
    target.leftPostion = Utils.findRequiredView(source, R.id.tv_left_postion, "field 'leftPostion'");
    target.rightPostion = Utils.findRequiredView(source, R.id.tv_right_postion, "field 'rightPostion'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingApprovalActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of clearing fields on a
    // stale reference.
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
