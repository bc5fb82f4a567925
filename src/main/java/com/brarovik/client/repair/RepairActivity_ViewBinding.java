/*
 * Connects RepairActivity's annotated fields to views found by id under a root view and routes
 * clicks on the three tab labels to RepairActivity.click. unbind reverses this: it clears the
 * fields, detaches the click listeners and drops the target, and it can run only once.
 */
package com.brarovik.client.repair;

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

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  /**
   * Kept so unbind can remove the listener set on the tx_all label.
   */
  private View view2131231536;

  /**
   * Kept so unbind can remove the listener set on the tx_about label.
   */
  private View view2131231535;

  /**
   * Kept so unbind can remove the listener set on the tx_refuse label.
   */
  private View view2131231543;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    // With only an activity given, the window's decor view is the search root, so each id is
    // looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tx_all, "field 'textViewAll' and method 'click'");
    target.textViewAll = Utils.castView(view, R.id.tx_all, "field 'textViewAll'", TextView.class);
    view2131231536 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap on a tab calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_about, "field 'textViewAbout' and method 'click'");
    target.textViewAbout = Utils.castView(view, R.id.tx_about, "field 'textViewAbout'", TextView.class);
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_refuse, "field 'textViewRefuse' and method 'click'");
    target.textViewRefuse = Utils.castView(view, R.id.tx_refuse, "field 'textViewRefuse'", TextView.class);
    view2131231543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The blacklist label and the four indicators are bound as plain views with no listener.
    target.textViewBlackList = Utils.findRequiredViewAsType(source, R.id.tx_blacklist, "field 'textViewBlackList'", TextView.class);
    target.postion1 = Utils.findRequiredView(source, R.id.view_1, "field 'postion1'");
    target.postion2 = Utils.findRequiredView(source, R.id.view_2, "field 'postion2'");
    target.postion3 = Utils.findRequiredView(source, R.id.view_3, "field 'postion3'");
    target.postion4 = Utils.findRequiredView(source, R.id.view_4, "field 'postion4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.viewPager = null;
    target.textViewAll = null;
    target.textViewAbout = null;
    target.textViewRefuse = null;
    target.textViewBlackList = null;
    target.postion1 = null;
    target.postion2 = null;
    target.postion3 = null;
    target.postion4 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231543.setOnClickListener(null);
    view2131231543 = null;
  }
}
