/*
 * Wires an AdminAttendPeopleMonthYearDetailsActivity to its layout. The constructor finds the
 * toolbar, the lin_table LinearLayout, the three tab TextViews and the RecyclerView by id and
 * stores them in the activity's fields. It also forwards clicks on the three tabs to CLick. It
 * keeps the clickable views so unbind can detach their listeners; unbind then clears every field
 * it set and throws if called again.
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

public class AdminAttendPeopleMonthYearDetailsActivity_ViewBinding implements Unbinder {
  private AdminAttendPeopleMonthYearDetailsActivity target;

  private View tvAllView;
  private View tvSignInView;
  private View tvSignBackView;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be bound.
   */
  @UiThread
  public AdminAttendPeopleMonthYearDetailsActivity_ViewBinding(
      AdminAttendPeopleMonthYearDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is missing from source, and the quoted description
   * names the field in that error. All fields are therefore set before the constructor returns.
   */
  @UiThread
  public AdminAttendPeopleMonthYearDetailsActivity_ViewBinding(
      final AdminAttendPeopleMonthYearDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // Bound here so setupView can hide it; the field would be null without this line.
    target.tableLin = Utils.findRequiredViewAsType(source, R.id.lin_table, "field 'tableLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'all' and method 'CLick'");
    target.all = Utils.castView(view, R.id.tv_all, "field 'all'", TextView.class);
    tvAllView = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view to CLick, which
    // switches on its id.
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
    AdminAttendPeopleMonthYearDetailsActivity target = this.target;
    // this.target is cleared before the fields, so a repeat call fails here rather than nulling
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.tableLin = null;
    target.all = null;
    target.signIn = null;
    target.signBack = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes, which hold the activity as target, from
    // the views.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvSignBackView.setOnClickListener(null);
    tvSignBackView = null;
  }
}
