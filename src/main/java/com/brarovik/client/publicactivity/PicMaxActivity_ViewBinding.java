/*
 * Binds PicMaxActivity's viewPager and indexTv fields to the views with ids viewPager and
 * tv_index, searched under a given root or the activity's decor view; unbind clears both. Lookups
 * throw IllegalStateException naming the field when an id is missing or of another type, so the
 * one-argument constructor needs setContentView to have run first.
 */
package com.brarovik.client.publicactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class PicMaxActivity_ViewBinding implements Unbinder {
  private PicMaxActivity target;

  @UiThread
  public PicMaxActivity_ViewBinding(PicMaxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicMaxActivity_ViewBinding(PicMaxActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicMaxActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indexTv = null;
  }
}
