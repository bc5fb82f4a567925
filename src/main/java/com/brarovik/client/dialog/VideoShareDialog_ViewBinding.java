/*
 * Attaches ButterKnife click handling for the action sheet. Each of the four row views is looked
 * up in the dialog window and given a debounced listener that passes the tapped view to click,
 * where the view id picks the action. No dialog fields are filled, so unbind only detaches and
 * forgets the four listeners.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class VideoShareDialog_ViewBinding implements Unbinder {
  private VideoShareDialog target;

  private View canleView;
  private View renameView;
  private View shareView;
  private View delectView;

  @UiThread
  public VideoShareDialog_ViewBinding(VideoShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoShareDialog_ViewBinding(final VideoShareDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, so the layout must hold all four
    // rows when binding runs in onCreate.
    view = Utils.findRequiredView(source, R.id.ll_canle, "method 'click'");
    canleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rename, "method 'click'");
    renameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delect, "method 'click'");
    delectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Stops a second unbind before it reaches the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    canleView.setOnClickListener(null);
    canleView = null;
    renameView.setOnClickListener(null);
    renameView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    delectView.setOnClickListener(null);
    delectView = null;
  }
}
