/*
 * Binds GrabsheetSuccessActivity's toolbar field and routes debounced clicks on the OK view to
 * click(). Unbind clears the toolbar field and removes the listener, and calling it a second time
 * throws IllegalStateException.
 */
package com.brarovik.client.myrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class GrabsheetSuccessActivity_ViewBinding implements Unbinder {
  private GrabsheetSuccessActivity target;

  private View view2131231443;

  @UiThread
  public GrabsheetSuccessActivity_ViewBinding(GrabsheetSuccessActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabsheetSuccessActivity_ViewBinding(final GrabsheetSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'click'");
    // Kept so unbind can detach the listener from this view.
    view2131231443 = view;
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
    GrabsheetSuccessActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;

    view2131231443.setOnClickListener(null);
    view2131231443 = null;
  }
}
