/*
 * Binds SelectUserAttendActivity's five annotated view fields by looking each id up under a root
 * view, and unbind sets them all back to null. One binding object serves one target, and a second
 * unbind is rejected.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.IndexBar;

public class SelectUserAttendActivity_ViewBinding implements Unbinder {
  private SelectUserAttendActivity target;

  @UiThread
  public SelectUserAttendActivity_ViewBinding(SelectUserAttendActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserAttendActivity_ViewBinding(SelectUserAttendActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'relativeLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserAttendActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared.
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.relativeLayout = null;
    target.editText = null;
  }
}
