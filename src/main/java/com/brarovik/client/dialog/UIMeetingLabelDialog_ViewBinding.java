/*
 * Connects a UIMeetingLabelDialog to its layout. The constructor finds the recycler list and the
 * cancel and submit views in the given view tree, and stores the list in the dialog's recyclerView
 * field. Taps on the two views are sent to the dialog's cancnle() and submit() methods. unbind()
 * undoes this once: it clears the field and detaches both listeners.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class UIMeetingLabelDialog_ViewBinding implements Unbinder {
  private UIMeetingLabelDialog target;

  private View cancleView;
  private View submitView;

  @UiThread
  public UIMeetingLabelDialog_ViewBinding(UIMeetingLabelDialog target) {
    // With no view given, lookups run against the dialog window's decor view, so the dialog's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIMeetingLabelDialog_ViewBinding(final UIMeetingLabelDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'cancnle'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancnle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UIMeetingLabelDialog target = this.target;
    // A second unbind() throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
