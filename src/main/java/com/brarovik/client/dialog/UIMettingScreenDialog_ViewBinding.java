/*
 * Sends taps on the tv_ok and tv_cancle views of a UIMettingScreenDialog to its ok(View) and
 * cancle(View) methods through debouncing listeners. No dialog fields are assigned, so unbind()
 * only detaches the two listeners and drops its references.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class UIMettingScreenDialog_ViewBinding implements Unbinder {
  private UIMettingScreenDialog target;

  private View okView;
  private View cancleView;

  @UiThread
  public UIMettingScreenDialog_ViewBinding(UIMettingScreenDialog target) {
    // Looks up the views under the window's decor view, which onCreate fills through
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIMettingScreenDialog_ViewBinding(final UIMettingScreenDialog target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'cancle'");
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
    // A second call throws because target is set to null on the first. The dialog itself has no
    // bound fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
