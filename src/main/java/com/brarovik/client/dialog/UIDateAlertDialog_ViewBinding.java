/*
 * Binds the two wheel fields of the date dialog and its cancel and submit clicks, and releases
 * them on unbind. Only the wheels become fields. The cancel and submit views are looked up just to
 * attach debouncing listeners that call cancnle() and submit(), and they are kept only so that
 * unbind can detach those listeners.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.addapp.pickers.widget.WheelListView;

import com.brarovik.client.R;

public class UIDateAlertDialog_ViewBinding implements Unbinder {
  private UIDateAlertDialog target;

  private View view2131231341;

  private View view2131231487;

  @UiThread
  public UIDateAlertDialog_ViewBinding(UIDateAlertDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIDateAlertDialog_ViewBinding(final UIDateAlertDialog target, View source) {
    this.target = target;

    View view;
    // A typed lookup: a view with this id that is not a WheelListView fails here, naming the
    // field.
    target.left = Utils.findRequiredViewAsType(source, R.id.wv_left, "field 'left'", WheelListView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.wv_right, "field 'right'", WheelListView.class);
    // A missing view fails with an IllegalStateException that names the method needing it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'cancnle'");
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancnle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    view2131231487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UIDateAlertDialog target = this.target;
    // Only one unbind is allowed; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.right = null;

    // Detaching the click listeners drops their reference to the dialog.
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
  }
}
