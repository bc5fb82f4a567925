/*
 * Binds MyCompanyActivity's toolbar and RecyclerView fields by id from a root view, and clears
 * them in unbind. No click handlers are wired here, so the fields are the only things to release.
 */
package com.brarovik.client.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    // Searches from the activity's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target, View source) {
    this.target = target;

    // Throws when a view is missing or of the wrong type, naming the field in the message.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
  }
}
