/*
 * Binds the six view fields of an AuthorizationViewHolder to views found by id in the row layout,
 * and clears them on unbind. Each lookup throws if its id is missing or has the wrong view type.
 * unbind sets the fields and the stored target to null, so a second unbind throws
 * IllegalStateException.
 */
package com.brarovik.client.visitor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class AuthorizationAdapter$AuthorizationViewHolder_ViewBinding<T extends AuthorizationAdapter.AuthorizationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AuthorizationAdapter$AuthorizationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description identifies the field in the error thrown when a lookup fails.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserIcon = null;
    target.mName = null;
    target.mTime = null;
    target.mDesc = null;
    target.mPhone = null;
    target.mCancel = null;

    this.target = null;
  }
}
