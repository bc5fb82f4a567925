/*
 * Connects LoginActivity to its layout: it stores the two input fields and the register view on
 * the activity. It also attaches a click listener to each of the four clickable views, all
 * forwarding to the single onClick. The listener views are held in view2131231464, view2131231375,
 * view2131231418 and view2131231530 so that unbind can detach them. unbind may run once, and it
 * nulls the activity's view fields and removes the listeners.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131231375;

  private View view2131231464;

  private View view2131231418;

  private View view2131231530;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'usernameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEt'", EditText.class);
    // tv_register is both the register field and a click source, so it is found once, cast, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.tv_register, "field 'register'", TextView.class);
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_forget_pwd, tv_login and tv_wx have no fields on the activity; they are found only so
    // each can receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    view2131231530 = view;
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
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.passwordEt = null;
    target.register = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // class.
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
  }
}
