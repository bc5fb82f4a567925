/*
 * Binds the dialog's single view for ButterKnife. One lookup fills the ok field and also gets a
 * debounced listener that forwards the tapped view to ok(View). unbind reverses both.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class VersonDialog_ViewBinding implements Unbinder {
  private VersonDialog target;

  private View okView;

  @UiThread
  public VersonDialog_ViewBinding(VersonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersonDialog_ViewBinding(final VersonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'ok' and method 'ok'");
    // castView throws if the found view is not a TextView.
    target.ok = Utils.castView(view, R.id.tv_update, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VersonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;

    // okView is cleared here, so a second unbind is stopped earlier by the null target check.
    okView.setOnClickListener(null);
    okView = null;
  }
}
