/*
 * Binds BatLogActivity's toolbar and two tab views from a source view and routes taps on both tabs
 * to the activity's onClick. The one-argument constructor uses the window's decor view as the
 * source. unbind may run only once; it clears the activity's fields and detaches both click
 * listeners.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class BatLogActivity_ViewBinding implements Unbinder {
  private BatLogActivity target;

  /**
   * Kept only so unbind can detach the click listener from the tv_log view; view2131231382 plays
   * the same role for tv_high.
   */
  private View view2131231417;

  private View view2131231382;

  @UiThread
  public BatLogActivity_ViewBinding(BatLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatLogActivity_ViewBinding(final BatLogActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent from source. A layout lacking any of
    // these views therefore fails here instead of leaving a null field to fail later.
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.tv_log, "field 'logTv' and method 'onClick'");
    target.logTv = Utils.castView(view, R.id.tv_log, "field 'logTv'", TextView.class);
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high, "field 'highTv' and method 'onClick'");
    target.highTv = Utils.castView(view, R.id.tv_high, "field 'highTv'", TextView.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatLogActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_toolbar = null;
    target.logTv = null;
    target.highTv = null;

    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
  }
}
