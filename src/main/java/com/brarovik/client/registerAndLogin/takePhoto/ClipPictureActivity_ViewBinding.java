/*
 * Wires the clip-picture screen's views to its fields: the back and save texts forward clicks to
 * onViewClicked, the source image forwards touches to onViewTouched, and the frame layout is only
 * assigned. Each view given a listener is also kept in a field so unbind can detach it. Unbind
 * nulls every reference and can run only once.
 */
package com.brarovik.client.registerAndLogin.takePhoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ClipPictureActivity_ViewBinding<T extends ClipPictureActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131296288;

  private View view2131296653;

  private View view2131296685;

  @UiThread
  public ClipPictureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    view2131296288 = view;
    // The debouncing listener ignores extra clicks arriving in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share this handler, which must tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.src_pic, "field 'srcPic' and method 'onViewTouched'");
    target.srcPic = Utils.castView(view, R.id.src_pic, "field 'srcPic'", ImageView.class);
    view2131296685 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Returning true consumes the event, so the image's own touch handling does not run for
        // it.
        return target.onViewTouched(p0, p1);
      }
    });
    target.srcLayout = Utils.findRequiredViewAsType(source, R.id.src_layout, "field 'srcLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.backBtn = null;
    target.saveBtn = null;
    target.srcPic = null;
    target.srcLayout = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296685.setOnTouchListener(null);
    view2131296685 = null;

    this.target = null;
  }
}
