/*
 * Connects ShareActivity's cancel text and its two logo images to its handlers through debounced
 * click listeners. It holds the target itself and implements Unbinder directly, with no base
 * binding. unbind detaches every listener and clears the target.
 */
package com.brarovik.client.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  private View cancelView;

  private View logoWxView;

  private View logoMessageView;

  @UiThread
  public ShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, and the message names the method that the view was meant for.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo_wx, "method 'onClick'");
    logoWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both logos call the same onClick, which chooses the share path from p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo_message, "method 'onClick'");
    logoMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    cancelView.setOnClickListener(null);
    cancelView = null;
    logoWxView.setOnClickListener(null);
    logoWxView = null;
    logoMessageView.setOnClickListener(null);
    logoMessageView = null;

    // The target is cleared last so that the check above catches any repeated unbind.
    this.target = null;
  }
}
