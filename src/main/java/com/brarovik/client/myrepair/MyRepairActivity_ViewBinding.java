/*
 * Connects MyRepairActivity's annotated fields and click methods to real views. The constructor
 * looks up each id, writes the view straight into the activity's package-visible field, and
 * installs debounced listeners that call click(View) or Grabsheet(). Views that carry listeners
 * are also kept here, so unbind() can detach them after the activity's fields are cleared.
 * unbind() may run only once.
 */
package com.brarovik.client.myrepair;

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

public class MyRepairActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also uses it to detect a second call.
   */
  private MyRepairActivity target;

  /**
   * Kept separately from the activity's fields so unbind() can still reach these views to remove
   * their listeners.
   */
  private View viewTxAll;

  private View viewTxAbout;

  private View viewTxRefuse;

  private View viewTvGrabsheet;

  @UiThread
  public MyRepairActivity_ViewBinding(MyRepairActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRepairActivity_ViewBinding(final MyRepairActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view has another type, this throws IllegalStateException with
    // the given description in the message.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tx_all, "field 'textViewAll' and method 'click'");
    target.textViewAll = Utils.castView(view, R.id.tx_all, "field 'textViewAll'", TextView.class);
    viewTxAll = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks. It passes the tapped view, so click() can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_about, "field 'textViewAbout' and method 'click'");
    target.textViewAbout = Utils.castView(view, R.id.tx_about, "field 'textViewAbout'", TextView.class);
    viewTxAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_refuse, "field 'textViewRefuse' and method 'click'");
    target.textViewRefuse = Utils.castView(view, R.id.tx_refuse, "field 'textViewRefuse'", TextView.class);
    viewTxRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // tx_blacklist is bound only as a field and gets no listener here.
    target.textViewBlackList = Utils.findRequiredViewAsType(source, R.id.tx_blacklist, "field 'textViewBlackList'", TextView.class);
    // Indicator views are bound as plain View, with no cast.
    target.postion1 = Utils.findRequiredView(source, R.id.view_1, "field 'postion1'");
    target.postion2 = Utils.findRequiredView(source, R.id.view_2, "field 'postion2'");
    target.postion3 = Utils.findRequiredView(source, R.id.view_3, "field 'postion3'");
    target.postion4 = Utils.findRequiredView(source, R.id.view_4, "field 'postion4'");
    // tv_grabsheet has no field in the activity; it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_grabsheet, "method 'Grabsheet'");
    viewTvGrabsheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Grabsheet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRepairActivity target = this.target;
    // A second unbind() reaches here with target already null and throws.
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

    // These views are reached through the kept references, because the activity's fields were
    // nulled above.
    viewTxAll.setOnClickListener(null);
    viewTxAll = null;
    viewTxAbout.setOnClickListener(null);
    viewTxAbout = null;
    viewTxRefuse.setOnClickListener(null);
    viewTxRefuse = null;
    viewTvGrabsheet.setOnClickListener(null);
    viewTvGrabsheet = null;
  }
}
