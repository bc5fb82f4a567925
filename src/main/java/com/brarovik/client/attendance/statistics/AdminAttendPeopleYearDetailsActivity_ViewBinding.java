/*
 * Looks up the views of AdminAttendPeopleYearDetailsActivity by resource id, stores them in its
 * fields, and sends clicks on the three tabs (all, signIn, signBack) to the activity's single
 * CLick method. unbind undoes all of this. Every id must exist in the source view with the
 * expected type, or Utils throws while binding. unbind may run only once, because it clears target
 * first.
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

public class AdminAttendPeopleYearDetailsActivity_ViewBinding implements Unbinder {
  private AdminAttendPeopleYearDetailsActivity target;

  /**
   * Each clickable view is also kept here so that unbind can remove its listener after the
   * activity's fields have been nulled.
   */
  private View view7f08025e;

  private View view7f0802f6;

  private View view7f0802f5;

  @UiThread
  public AdminAttendPeopleYearDetailsActivity_ViewBinding(
      AdminAttendPeopleYearDetailsActivity target) {
    // The window's decor view is the search root, so the whole window is searched, which only
    // works once the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAttendPeopleYearDetailsActivity_ViewBinding(
      final AdminAttendPeopleYearDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.tableLin = Utils.findRequiredViewAsType(source, R.id.lin_table, "field 'tableLin'", LinearLayout.class);
    // The description string is used only in the exception message if tv_all is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'all' and method 'CLick'");
    target.all = Utils.castView(view, R.id.tv_all, "field 'all'", TextView.class);
    view7f08025e = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls CLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs call the same CLick and pass the tapped view, so CLick must tell them
        // apart by the view's id.
        target.CLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signIn, "field 'signIn' and method 'CLick'");
    target.signIn = Utils.castView(view, R.id.tv_signIn, "field 'signIn'", TextView.class);
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signBack, "field 'signBack' and method 'CLick'");
    target.signBack = Utils.castView(view, R.id.tv_signBack, "field 'signBack'", TextView.class);
    view7f0802f5 = view;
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
    AdminAttendPeopleYearDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the exception above rather
    // than null the fields twice.
    this.target = null;

    target.customToolBar = null;
    target.tableLin = null;
    target.all = null;
    target.signIn = null;
    target.signBack = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // target.
    view7f08025e.setOnClickListener(null);
    view7f08025e = null;
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f0802f5.setOnClickListener(null);
    view7f0802f5 = null;
  }
}
