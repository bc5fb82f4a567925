/*
 * Assigns a SelectUserActivity's five view fields from its layout when constructed and clears them
 * again on unbind.
 */
package com.brarovik.client.videosurveillace;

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

public class SelectUserActivity_ViewBinding implements Unbinder {
  private SelectUserActivity target;

  @UiThread
  public SelectUserActivity_ViewBinding(SelectUserActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserActivity_ViewBinding(SelectUserActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes the library throw instead
    // of leaving the field null.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'relativeLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.relativeLayout = null;
    target.editText = null;
  }
}
