/*
 * Connects ModifyPasswordActivity's annotated fields and click handler to views. The constructor
 * finds the toolbar and both text fields by id and routes clicks on bt_sure to target.onClick
 * through a debouncing listener. unbind undoes all of this and may be called only once.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view2131230773;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and puts the quoted field name in
    // the message.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEt'", EditText.class);
    target.passwordConfirmEt = Utils.findRequiredViewAsType(source, R.id.et_password_confrim, "field 'passwordConfirmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onClick'");
    view2131230773 = view;
    // The debouncing listener filters out rapid repeat taps, so one burst of taps triggers only
    // one password request.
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
    ModifyPasswordActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.passwordEt = null;
    target.passwordConfirmEt = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // a finished activity.
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
  }
}
