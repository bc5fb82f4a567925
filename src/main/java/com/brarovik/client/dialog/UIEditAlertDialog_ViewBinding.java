/*
 * Binds the edit dialog's title, text field and two button fields, and sends the ok and cancel
 * clicks to ok(View) and cancle(View) through debouncing listeners. The clicked view is passed
 * through as p0, so a listener receives the button itself. unbind nulls the four fields and
 * detaches both listeners; after that the dialog's content field is null.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class UIEditAlertDialog_ViewBinding implements Unbinder {
  private UIEditAlertDialog target;

  private View view2131231443;

  private View view2131231340;

  @UiThread
  public UIEditAlertDialog_ViewBinding(UIEditAlertDialog target) {
    // The decor view is the lookup root, so every id in the dialog's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIEditAlertDialog_ViewBinding(final UIEditAlertDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'title'", TextView.class);
    // A typed lookup: a view with this id that is not an EditText fails here instead of at first
    // use.
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'ok' and method 'ok'");
    target.ok = Utils.castView(view, R.id.tv_ok, "field 'ok'", TextView.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok(p0);
      }
    });
    // The local view is reused for the cancel button; the ok button has already been saved in its
    // own field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancle' and method 'cancle'");
    target.cancle = Utils.castView(view, R.id.tv_cancel, "field 'cancle'", TextView.class);
    view2131231340 = view;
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
    UIEditAlertDialog target = this.target;
    // Only one unbind is allowed; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.ok = null;
    target.cancle = null;

    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
  }
}
