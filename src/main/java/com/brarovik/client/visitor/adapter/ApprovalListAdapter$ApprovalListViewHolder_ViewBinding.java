/*
 * Binds the eight view fields of an ApprovalListViewHolder to views found by id in the row layout,
 * and clears them again on unbind. The constructor looks up each id under the source view and
 * casts it to the field's type. unbind sets every field to null and drops the target, so this
 * binding object can be unbound only once.
 */
package com.brarovik.client.visitor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ApprovalListAdapter$ApprovalListViewHolder_ViewBinding<T extends ApprovalListAdapter.ApprovalListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ApprovalListAdapter$ApprovalListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field description names the failing field in that error.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mLLPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLLPass'", LinearLayout.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mPass'", TextView.class);
    target.mRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mRefuse'", TextView.class);
    target.mPassState = Utils.findRequiredViewAsType(source, R.id.tv_pass_state, "field 'mPassState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserIcon = null;
    target.mName = null;
    target.mDesc = null;
    target.mPhone = null;
    target.mLLPass = null;
    target.mPass = null;
    target.mRefuse = null;
    target.mPassState = null;

    this.target = null;
  }
}
