/*
 * Finds the scene icon and its clickable row container by id and stores them in the holder; unbind
 * sets both fields to null and may run only once.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class ScenesIconListAdapter$ScenesIconListViewHolder_ViewBinding<T extends ScenesIconListAdapter.ScenesIconListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScenesIconListAdapter$ScenesIconListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mScenesIcon = Utils.findRequiredViewAsType(source, R.id.iv_scenes_icon, "field 'mScenesIcon'", ImageView.class);
    target.mScenesItem = Utils.findRequiredViewAsType(source, R.id.ll_scenes_item, "field 'mScenesItem'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScenesIcon = null;
    target.mScenesItem = null;

    this.target = null;
  }
}
