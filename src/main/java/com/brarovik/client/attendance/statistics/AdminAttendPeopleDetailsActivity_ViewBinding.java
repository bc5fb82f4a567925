/*
 * Wires an AdminAttendPeopleDetailsActivity to its layout. The constructor looks up the toolbar,
 * the three tab TextViews and the RecyclerView by id, stores them in the activity's fields, and
 * routes clicks on the three tabs to the activity's CLick method. It keeps its own references to
 * the clickable views so unbind can later detach their listeners; unbind then clears every field
 * it set and may run only once.
 */
package com.brarovik.client.attendance.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AdminAttendPeopleDetailsActivity_ViewBinding implements Unbinder {
  private AdminAttendPeopleDetailsActivity target;

  private View tvAllView;
  private View tvSignInView;
  private View tvSignBackView;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public AdminAttendPeopleDetailsActivity_ViewBinding(AdminAttendPeopleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAttendPeopleDetailsActivity_ViewBinding(final AdminAttendPeopleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // findRequiredView throws if R.id.tv_all is absent, and the description string names the field
    // and method in that error; the raw view is kept in tvAllView so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'all' and method 'CLick'");
    target.all = Utils.castView(view, R.id.tv_all, "field 'all'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches CLick once.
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
    AdminAttendPeopleDetailsActivity target = this.target;
    // Nulling this.target before clearing the fields makes a second call throw here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.all = null;
    target.signIn = null;
    target.signBack = null;
    target.recyclerView = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvSignBackView.setOnClickListener(null);
    tvSignBackView = null;
  }
}
