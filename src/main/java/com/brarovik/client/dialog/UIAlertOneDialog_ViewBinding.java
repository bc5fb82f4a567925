/*
 * Connects the alert dialog's view fields and button clicks to its layout, and undoes that on
 * unbind. ButterKnife.bind in the dialog's onCreate builds it with the decor view. A required view
 * that is missing throws, and the quoted field or method name appears in the message. Each button
 * gets a debouncing click listener that calls the dialog's matching method, and the button view is
 * kept so unbind can detach that listener.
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

public class UIAlertOneDialog_ViewBinding implements Unbinder {
  private UIAlertOneDialog target;

  private View view2131230779;

  private View view2131230778;

  @UiThread
  public UIAlertOneDialog_ViewBinding(UIAlertOneDialog target) {
    // The decor view is the root for the lookups, so they search the whole inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIAlertOneDialog_ViewBinding(final UIAlertOneDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'content'", TextView.class);
    // Each button is looked up untyped first, so the same view can be stored both as a field and
    // as a listener holder.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'ok' and method 'ok'");
    target.ok = Utils.castView(view, R.id.btn_ok, "field 'ok'", TextView.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'cancle' and method 'cancle'");
    target.cancle = Utils.castView(view, R.id.btn_cancle, "field 'cancle'", TextView.class);
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UIAlertOneDialog target = this.target;
    // Only one unbind is allowed; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.ok = null;
    target.cancle = null;

    // Detaching the listeners removes their reference to the dialog.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
  }
}
