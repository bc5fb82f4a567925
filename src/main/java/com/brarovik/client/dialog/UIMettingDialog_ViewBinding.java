/*
 * Connects a UIMettingDialog to its inflated layout. The constructor fills the four text fields
 * and the ok and cancle fields with views found by id. It then attaches debouncing click listeners
 * that call the dialog's ok(View) and cancle(View) with the tapped view. unbind() reverses this:
 * it nulls every assigned field, detaches both listeners and refuses to run twice.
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

public class UIMettingDialog_ViewBinding implements Unbinder {
  private UIMettingDialog target;

  private View okView;
  private View cancleView;

  @UiThread
  public UIMettingDialog_ViewBinding(UIMettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIMettingDialog_ViewBinding(final UIMettingDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'date'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.tx_user, "field 'user'", TextView.class);
    View view;
    // One lookup serves both the field and the click method: the view is cast to TextView for the
    // field and kept as a plain View so it can be unbound.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'ok' and method 'ok'");
    // castView fails with an error naming field 'ok' if the view at tv_ok is not a TextView.
    target.ok = Utils.castView(view, R.id.tv_ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The dialog receives the clicked view, which it passes on to its own listener.
        target.ok(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'cancle' and method 'cancle'");
    target.cancle = Utils.castView(view, R.id.tv_cancle, "field 'cancle'", TextView.class);
    cancleView = view;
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
    UIMettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the dialog's text setters have no views to write to.
    target.title = null;
    target.name = null;
    target.date = null;
    target.user = null;
    target.ok = null;
    target.cancle = null;

    okView.setOnClickListener(null);
    okView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
