/*
 * Binds the name text and choose icon of a department row to the holder's fields; unbind clears
 * them and the target reference.
 */
package com.brarovik.client.registerAndLogin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ChooseDepartmentAdapter$ChooseDepartmentViewHolder_ViewBinding<T extends ChooseDepartmentAdapter.ChooseDepartmentViewHolder> implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which uses the null to detect a second call.
   */
  protected T target;

  @UiThread
  public ChooseDepartmentAdapter$ChooseDepartmentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mChoose = null;

    this.target = null;
  }
}
