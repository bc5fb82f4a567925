/*
 * Binds DeviceCLRL6ControlActivity's title and pause views and routes clicks on rl_pause, rl_up
 * and rl_down to pause, up and down. Each of the three clickable views is kept in its own field.
 * This lets unbind remove their listeners after clearing the activity's view references.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class DeviceCLRL6ControlActivity_ViewBinding<T extends DeviceCLRL6ControlActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296636;

  private View view2131296646;

  private View view2131296618;

  @UiThread
  public DeviceCLRL6ControlActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // rl_pause serves both as the rlPause field, which setupView hides for CL-RL6, and as the
    // pause click target, so it is found once and cast.
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rlPause' and method 'pause'");
    target.rlPause = Utils.castView(view, R.id.rl_pause, "field 'rlPause'", RelativeLayout.class);
    view2131296636 = view;
    // A hidden view receives no taps, but the listener is attached for every device type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pause();
      }
    });
    // rl_up and rl_down are only click targets, so they are found without a cast and never stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.rl_up, "method 'up'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.up();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_down, "method 'down'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.down();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before the base unbind so both fields are cleared on the same instance.
    DeviceCLRL6ControlActivity target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.rlPause = null;

    // Each stored view loses its listener, ending the listener's hold on the activity.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
