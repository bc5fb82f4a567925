/*
 * Binds a UIMeetingTypeDialog to its layout. It assigns the found RecyclerView to the dialog's
 * recyclerView field and sends taps on the close view to click(). unbind() clears that field,
 * detaches the listener and forgets the dialog, so the dialog's recyclerView is null afterwards.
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

public class UIMeetingTypeDialog_ViewBinding implements Unbinder {
  private UIMeetingTypeDialog target;

  private View dismissView;

  @UiThread
  public UIMeetingTypeDialog_ViewBinding(UIMeetingTypeDialog target) {
    // This one-argument form searches the dialog window's decor view, which holds the content set
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIMeetingTypeDialog_ViewBinding(final UIMeetingTypeDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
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
    UIMeetingTypeDialog target = this.target;
    // Guards against a repeated unbind(), since target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
