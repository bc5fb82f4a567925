/*
 * Wires ChangePasswordActivity's title and three password fields to their layout views, and routes
 * clicks on the commit view to commit(). The commit view is kept in a field so unbind can detach
 * its listener and drop the reference along with the cleared fields.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so that unbind can remove the click listener installed on it.
   */
  private View commitView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mOldPwd'", EditText.class);
    target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mNewPwd'", EditText.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mConfirmPwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    commitView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a quick
    // double tap sends only one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target's fields can still be cleared afterward.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mOldPwd = null;
    target.mNewPwd = null;
    target.mConfirmPwd = null;

    // Removing the listener stops the commit view from calling commit() on the unbound activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
