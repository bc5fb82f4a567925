/*
 * Binds RegisterFailedActivity's left icon and title to their views, and sends debounced taps on
 * tv_reset_data to resetData. unbind clears both fields and detaches that listener.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class RegisterFailedActivity_ViewBinding<T extends RegisterFailedActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This is the only reference to the reset button, kept so unbind can remove its listener.
   */
  private View resetDataView;

  @UiThread
  public RegisterFailedActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    // The button is bound only for its method, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_reset_data, "method 'resetData'");
    resetDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetData();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mLeftIcon = null;
    target.mCenterTitle = null;

    // Removing the listener drops its reference to the activity through target.
    resetDataView.setOnClickListener(null);
    resetDataView = null;
  }
}
