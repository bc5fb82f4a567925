/*
 * Connects the two annotated fields of AttendCusrseActivity to views in its window for
 * ButterKnife, and clears them again on unbind. Each lookup is required, so a layout missing
 * either id fails at bind time instead of leaving a null field.
 */
package com.brarovik.client.helpcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class AttendCusrseActivity_ViewBinding implements Unbinder {
  private AttendCusrseActivity target;

  @UiThread
  public AttendCusrseActivity_ViewBinding(AttendCusrseActivity target) {
    // Without an explicit source view, lookups run against the window's decor view, which contains
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendCusrseActivity_ViewBinding(AttendCusrseActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'content'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendCusrseActivity target = this.target;
    // A second unbind throws, because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.content = null;
  }
}
