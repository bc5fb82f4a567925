/*
 * Binds DeptListActivity's view fields to their layout views and sends taps on the ll_dept row to
 * the activity's click method; unbind reverses this. The one-argument constructor searches from
 * the window's decor view, so the content view must already be set. unbind may run at most once
 * per binding, since a second call throws.
 */
package com.brarovik.client.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.IndexBar;

public class DeptListActivity_ViewBinding implements Unbinder {
  private DeptListActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View llDeptView;

  @UiThread
  public DeptListActivity_ViewBinding(DeptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptListActivity_ViewBinding(final DeptListActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEt'", EditText.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'departmentTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.ll_dept, "method 'click'");
    llDeptView = view;
    // Taps pass through ButterKnife's debouncing listener, which ignores clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.customToolBar = null;
    target.searchEt = null;
    target.departmentTv = null;
    target.recyclerView = null;
    target.indexBar = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    llDeptView.setOnClickListener(null);
    llDeptView = null;
  }
}
