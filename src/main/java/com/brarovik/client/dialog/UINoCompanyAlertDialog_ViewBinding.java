/*
 * Connects the two buttons of a UINoCompanyAlertDialog to its ok(View) and cancle(View) methods;
 * no dialog fields are assigned. unbind() detaches both listeners and drops its references, and it
 * throws if called a second time.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class UINoCompanyAlertDialog_ViewBinding implements Unbinder {
  private UINoCompanyAlertDialog target;

  private View okView;
  private View cancelView;

  @UiThread
  public UINoCompanyAlertDialog_ViewBinding(UINoCompanyAlertDialog target) {
    // Resolves views from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UINoCompanyAlertDialog_ViewBinding(final UINoCompanyAlertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ok(clickedView);
      }
    });
    // The cancel method is found under tv_cancel, so the layout must define that id or
    // construction fails with an error naming method 'cancle'.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancle'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancle(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so this check turns a repeated unbind() into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
