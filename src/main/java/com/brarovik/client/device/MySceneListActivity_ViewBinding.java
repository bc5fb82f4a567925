/*
 * ButterKnife binding for MySceneListActivity: construction finds the toolbar and the list in the
 * source view and stores them in the activity's fields, and unbind() clears them. The one-argument
 * form searches the window's decor view, so the content view must already be set.
 */
package com.brarovik.client.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MySceneListActivity_ViewBinding implements Unbinder {
  private MySceneListActivity target;

  @UiThread
  public MySceneListActivity_ViewBinding(MySceneListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySceneListActivity_ViewBinding(MySceneListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySceneListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
  }
}
