/*
 * Binds VideoSelectActivity's five view fields from the layout and clears them again in unbind.
 * Each lookup uses ButterKnife's required-view helper, so a layout missing any of these ids fails
 * at binding time instead of leaving a null field. With no click bindings, unbind only nulls the
 * fields, and calling it a second time throws because target is already null.
 */
package com.brarovik.client.videosurveillace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class VideoSelectActivity_ViewBinding implements Unbinder {
  private VideoSelectActivity target;

  @UiThread
  public VideoSelectActivity_ViewBinding(VideoSelectActivity target) {
    // Delegates using the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSelectActivity_ViewBinding(VideoSelectActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    target.no_date = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'no_date'", LinearLayout.class);
    target.content_err = Utils.findRequiredViewAsType(source, R.id.tv_backcontent, "field 'content_err'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.editText = null;
    target.no_date = null;
    target.content_err = null;
  }
}
