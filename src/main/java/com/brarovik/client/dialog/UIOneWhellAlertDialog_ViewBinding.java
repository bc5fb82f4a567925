/*
 * Wires the dialog's views and click handlers for ButterKnife. The constructor looks up the wheel
 * and label into the dialog's fields and attaches debounced listeners that forward taps on the
 * cancel and submit views to cancnle and submit. The found views are kept so unbind can detach the
 * listeners and null everything.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.addapp.pickers.widget.WheelListView;

import com.brarovik.client.R;

public class UIOneWhellAlertDialog_ViewBinding implements Unbinder {
  private UIOneWhellAlertDialog target;

  private View cancleView;
  private View submitView;

  @UiThread
  public UIOneWhellAlertDialog_ViewBinding(UIOneWhellAlertDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIOneWhellAlertDialog_ViewBinding(final UIOneWhellAlertDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type.
    target.left = Utils.findRequiredViewAsType(source, R.id.wv_left, "field 'left'", WheelListView.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'lable'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'cancnle'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancnle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    submitView = view;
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
    UIOneWhellAlertDialog target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.lable = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
