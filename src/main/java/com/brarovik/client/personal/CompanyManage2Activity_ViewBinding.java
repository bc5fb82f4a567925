/*
 * Binds CompanyManage2Activity's title, date and list fields to their layout views and sets them
 * back to null on unbind. No click handlers are installed.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class CompanyManage2Activity_ViewBinding<T extends CompanyManage2Activity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CompanyManage2Activity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is absent or the view has a different type, so a layout
    // mismatch fails at bind time rather than later.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the target's fields can be cleared after the parent's unbind.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mDate = null;
    target.mRecyclerView = null;
  }
}
