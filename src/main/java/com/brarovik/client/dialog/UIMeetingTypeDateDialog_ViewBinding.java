/*
 * Wires a UIMeetingTypeDateDialog to its inflated layout. The constructor puts the found
 * RecyclerView into the dialog's recyclerView field and makes taps on the close view call click().
 * unbind() clears that field and the listener, and each binder can be unbound only once.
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

public class UIMeetingTypeDateDialog_ViewBinding implements Unbinder {
  private UIMeetingTypeDateDialog target;

  private View dismissView;

  @UiThread
  public UIMeetingTypeDateDialog_ViewBinding(UIMeetingTypeDateDialog target) {
    // Views are looked up under the window's decor view, so the dialog's content must be set
    // first, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIMeetingTypeDateDialog_ViewBinding(final UIMeetingTypeDateDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // This required lookup fails with an error naming method 'click' if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.ll_dismis, "method 'click'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UIMeetingTypeDateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
