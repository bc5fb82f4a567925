/*
 * Connects an EmployeeAccountAuditAdapter.MyViewHolder to its row. The avatar ImageView and six
 * TextViews, for name, phone, email, post and the pass and refuse actions, are found by id in the
 * source view and assigned to the holder. If any id is missing, the lookup fails with a message
 * naming the field. unbind nulls each field and then target, and a second unbind finds target null
 * and throws IllegalStateException.
 */
package com.brarovik.client.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class EmployeeAccountAuditAdapter$MyViewHolder_ViewBinding<T extends EmployeeAccountAuditAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeAccountAuditAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mEmail'", TextView.class);
    target.mPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mPost'", TextView.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mPass'", TextView.class);
    target.mRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mRefuse'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserIcon = null;
    target.mName = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mPost = null;
    target.mPass = null;
    target.mRefuse = null;

    // Clearing target is what makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
