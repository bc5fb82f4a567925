/*
 * Binds InvitationCardActivity's seven fields to views in the layout. Clicks on the start-time
 * row, the duration row and the send button all go to its single click(View) method, which
 * switches on the view id. Each of the three clickable views is stored in its own field so unbind
 * can detach its listener, and unbind also nulls every bound field. The constructor and unbind
 * must list the same views, so adding a field or clickable id to one needs the matching change in
 * the other.
 */
package com.brarovik.client.visitor;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class InvitationCardActivity_ViewBinding<T extends InvitationCardActivity> extends BaseActivity_ViewBinding<T> {
  private View rlTimeView;

  private View rlEffectiveTimeView;

  private View tvSendView;

  @UiThread
  public InvitationCardActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'mVisitorName'", EditText.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'mEffectiveTime'", TextView.class);
    target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'mNiceSpinner'", NiceSpinner.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddress'", EditText.class);
    target.mInvitationContent = Utils.findRequiredViewAsType(source, R.id.et_invitation_content, "field 'mInvitationContent'", EditText.class);
    View view;
    // Found without a cast because this view carries only a click binding, not a field. If the
    // view is missing, findRequiredView throws, and its message uses the "method 'click'"
    // description.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'click'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so click can tell which of the three ids fired.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_effective_time, "method 'click'");
    rlEffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() runs, so the nulling below works on the same target the
    // binding was built for.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mVisitorName = null;
    target.mTime = null;
    target.mEffectiveTime = null;
    target.mNiceSpinner = null;
    target.mAddress = null;
    target.mInvitationContent = null;

    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlEffectiveTimeView.setOnClickListener(null);
    rlEffectiveTimeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
