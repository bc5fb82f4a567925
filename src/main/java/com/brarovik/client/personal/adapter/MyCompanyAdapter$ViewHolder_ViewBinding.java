/*
 * Looks up a MyCompanyAdapter.ViewHolder's company name, manage and delete TextViews and its row
 * LinearLayout by id, and stores them on the holder. If an id is absent, it throws with the field
 * name. unbind clears those four fields and target, and calling it again finds target null and
 * throws IllegalStateException.
 */
package com.brarovik.client.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyCompanyAdapter$ViewHolder_ViewBinding<T extends MyCompanyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCompanyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mCompanyName'", TextView.class);
    target.mCompanyManage = Utils.findRequiredViewAsType(source, R.id.tv_company_manage, "field 'mCompanyManage'", TextView.class);
    target.mCompanyDelete = Utils.findRequiredViewAsType(source, R.id.tv_company_delete, "field 'mCompanyDelete'", TextView.class);
    target.mLLMyCompanyItem = Utils.findRequiredViewAsType(source, R.id.ll_my_company_item, "field 'mLLMyCompanyItem'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCompanyName = null;
    target.mCompanyManage = null;
    target.mCompanyDelete = null;
    target.mLLMyCompanyItem = null;

    // Clearing target lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
