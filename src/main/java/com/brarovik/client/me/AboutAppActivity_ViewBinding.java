/*
 * Connects AboutAppActivity to its views: the constructor finds the toolbar and the version text
 * in the root view, stores them in the activity's fields, and puts click listeners on the two rows
 * that both call Click. unbind undoes all of it and works once only.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View view2131231196;

  private View view2131231190;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Without a root view, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.verson = Utils.findRequiredViewAsType(source, R.id.tv_verson, "field 'verson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mz, "method 'Click'");
    view2131231196 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // runs Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gw, "method 'Click'");
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.verson = null;

    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
  }
}
