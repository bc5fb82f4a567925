/*
 * Binds ConferenceNameActivity's toolbar, user list, signed and total count labels, and the scene
 * and device lists to views found by id under the given root. Each lookup is required and typed,
 * so a missing id or a view of another class throws at construction. No listeners are attached.
 * unbind nulls target before clearing the six fields, so a second call throws instead of repeating
 * the work.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.WrapContentRecyclerView;

public class ConferenceNameActivity_ViewBinding implements Unbinder {
  private ConferenceNameActivity target;

  @UiThread
  public ConferenceNameActivity_ViewBinding(ConferenceNameActivity target) {
    // Defaults the lookup root to the window's decor view, which holds these views only after the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConferenceNameActivity_ViewBinding(ConferenceNameActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // The field is typed as WrapContentRecyclerView, so the layout must use that class for this id
    // or the cast fails.
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_recyclerView, "field 'userRecyclerView'", WrapContentRecyclerView.class);
    target.signedTv = Utils.findRequiredViewAsType(source, R.id.tv_signedNum, "field 'signedTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.tv_allNum, "field 'allTv'", TextView.class);
    target.scenelist = Utils.findRequiredViewAsType(source, R.id.rcy_scenelist, "field 'scenelist'", RecyclerView.class);
    target.devicelist = Utils.findRequiredViewAsType(source, R.id.rcy_devicelist, "field 'devicelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConferenceNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.userRecyclerView = null;
    target.signedTv = null;
    target.allTv = null;
    target.scenelist = null;
    target.devicelist = null;
  }
}
