/*
 * Binds SystemNotificationActivity's toolbar, list, no-data and error views by id and routes
 * re_flush clicks to click(). unbind reverses all of this, including removing the click listener.
 * The single-argument constructor searches the activity's window decor view, so it must run after
 * the content view is set.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  /**
   * Holds the refresh view so unbind can detach its listener; without it the view would keep
   * calling into the activity after unbinding.
   */
  private View view2131231162;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(final SystemNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    // Clicks pass through a debouncing listener before reaching click(), so taps in quick
    // succession are dropped and start only one getSysnotice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.nodate = null;
    target.error = null;

    // The listener's closure holds the activity through the final target parameter, so removing it
    // lets the view stop referring to the activity.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
