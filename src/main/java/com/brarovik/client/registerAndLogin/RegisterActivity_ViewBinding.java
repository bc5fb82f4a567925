/*
 * Connects RegisterActivity to its layout. The constructor looks up each annotated view under the
 * given root, stores it in the activity's fields and attaches click listeners that all forward to
 * target.onClick; unbind reverses this. The four clicked views are kept in fields only so unbind
 * can detach their listeners.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View codeTvClickView;
  private View registerTvClickView;
  private View ivBackClickView;
  private View llBackClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must
    // already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout or the view has the wrong
    // type, so a layout that drops one of these ids fails at bind time.
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'codeTv' and method 'onClick'");
    target.codeTv = Utils.castView(view, R.id.tv_code, "field 'codeTv'", TextView.class);
    codeTvClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // dispatched, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEt'", EditText.class);
    target.passwordConfirmEt = Utils.findRequiredViewAsType(source, R.id.et_password_confrim, "field 'passwordConfirmEt'", EditText.class);
    target.companyCb = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'companyCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.tv_register, "field 'registerTv'", TextView.class);
    registerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back controls have no field in the activity; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackClickView = view;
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
    // Bindings are single-use: the target is cleared first, so a second call throws. Nulling the
    // fields and listeners afterwards drops the references between the views and the activity.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEt = null;
    target.codeTv = null;
    target.phoneEt = null;
    target.passwordEt = null;
    target.passwordConfirmEt = null;
    target.companyCb = null;
    target.registerTv = null;

    codeTvClickView.setOnClickListener(null);
    codeTvClickView = null;
    registerTvClickView.setOnClickListener(null);
    registerTvClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
