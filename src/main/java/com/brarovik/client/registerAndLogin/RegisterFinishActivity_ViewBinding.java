/*
 * Binds RegisterFinishActivity's title TextView and sends debounced taps on tv_sure to sure().
 * unbind clears the field and removes the listener.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class RegisterFinishActivity_ViewBinding<T extends RegisterFinishActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listener from tv_sure.
   */
  private View sureView;

  @UiThread
  public RegisterFinishActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    // tv_sure is bound only for its click method, not as a field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;

    // Detaching the listener stops tv_sure from holding the activity through target.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
