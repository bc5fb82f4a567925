/*
 * Binds DeviceWDRXJControlActivity's title field and forwards taps on rl_up and rl_down to up and
 * down. The two clickable views are held in fields so that unbind can detach their listeners after
 * the title reference is cleared.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class DeviceWDRXJControlActivity_ViewBinding<T extends DeviceWDRXJControlActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296646;

  private View view2131296618;

  @UiThread
  public DeviceWDRXJControlActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // rl_up is bound only to a method, so it is found but never cast or stored on the activity.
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
    // Taps in quick succession are filtered before down runs, so one burst of taps does not send
    // several CLOSE commands.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.down();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before the base unbind so the title is cleared on the same activity.
    DeviceWDRXJControlActivity target = this.target;
    super.unbind();

    target.mCenterTitle = null;

    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
