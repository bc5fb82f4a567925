/*
 * Connects ForgetPasswordActivity to its layout: it looks up each bound view by id, casts it to
 * the field's type and stores it on the activity. It also attaches click listeners to the three
 * clickable views, and every listener forwards to the single onClick method. Those views are kept
 * in view2131230904, view2131231347 and view2131231489 so that unbind can detach their listeners.
 * unbind may run once, and it clears the activity's view fields and the listeners.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131230904;

  private View view2131231489;

  private View view2131231347;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so the lookups below search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // missing view shows up when binding rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    view2131230904 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to onClick,
    // which then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'codeTv' and method 'onClick'");
    target.codeTv = Utils.castView(view, R.id.tv_code, "field 'codeTv'", TextView.class);
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEt'", EditText.class);
    target.passwordConfirmEt = Utils.findRequiredViewAsType(source, R.id.et_password_confrim, "field 'passwordConfirmEt'", EditText.class);
    // tv_sure has no field on the activity; it is looked up only so the click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131231489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target doubles as the bound flag, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.codeTv = null;
    target.passwordEt = null;
    target.passwordConfirmEt = null;

    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
  }
}
