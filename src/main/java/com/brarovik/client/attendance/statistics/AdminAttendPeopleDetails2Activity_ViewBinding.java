/*
 * Wires AdminAttendPeopleDetails2Activity's annotated fields and tab click handler to views in its
 * layout, in ButterKnife's binding style. The constructor looks up each required view by id,
 * stores it in the activity's field, and routes clicks on the three tabs to the activity's CLick
 * method. unbind reverses this by clearing the fields and removing the click listeners.
 */
package com.brarovik.client.attendance.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AdminAttendPeopleDetails2Activity_ViewBinding implements Unbinder {
  private AdminAttendPeopleDetails2Activity target;

  /**
   * Tab views are kept here so unbind can remove their click listeners after the activity's own
   * fields are cleared.
   */
  private View tvAllView;
  private View tvSignInView;
  private View tvSignBackView;

  @UiThread
  public AdminAttendPeopleDetails2Activity_ViewBinding(AdminAttendPeopleDetails2Activity target) {
    // With no explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAttendPeopleDetails2Activity_ViewBinding(final AdminAttendPeopleDetails2Activity target,
      View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.tableLin = Utils.findRequiredViewAsType(source, R.id.lin_table, "field 'tableLin'", LinearLayout.class);
    // Each tab view is looked up once, then cast into the activity's field and given the click
    // listener; a missing id makes the required lookup fail.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'all' and method 'CLick'");
    target.all = Utils.castView(view, R.id.tv_all, "field 'all'", TextView.class);
    tvAllView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, so
    // rapid taps call CLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signIn, "field 'signIn' and method 'CLick'");
    target.signIn = Utils.castView(view, R.id.tv_signIn, "field 'signIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signBack, "field 'signBack' and method 'CLick'");
    target.signBack = Utils.castView(view, R.id.tv_signBack, "field 'signBack'", TextView.class);
    tvSignBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CLick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminAttendPeopleDetails2Activity target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.tableLin = null;
    target.all = null;
    target.signIn = null;
    target.signBack = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvSignBackView.setOnClickListener(null);
    tvSignBackView = null;
  }
}
