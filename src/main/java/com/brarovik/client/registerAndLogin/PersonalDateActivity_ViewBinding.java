/*
 * Connects PersonalDateActivity's annotated fields and click handler to its views: the constructor
 * looks up the toolbar, the RecyclerView and tv_ok, and routes tv_ok clicks through a debouncing
 * listener to onClick. unbind clears those fields and the listener.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class PersonalDateActivity_ViewBinding implements Unbinder {
  private PersonalDateActivity target;

  private View view2131231443;

  @UiThread
  public PersonalDateActivity_ViewBinding(PersonalDateActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDateActivity_ViewBinding(final PersonalDateActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131231443 = view;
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
    PersonalDateActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity.
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
  }
}
