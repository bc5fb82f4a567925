/*
 * Fills the six view fields of a scene row holder from the inflated row and clears them on unbind.
 * The constructor resolves each id once with a checked cast. Unbind nulls the fields and the
 * stored target, which makes any later unbind throw.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyScenesListAdapter$MyScenesListViewHolder_ViewBinding<T extends MyScenesListAdapter.MyScenesListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyScenesListAdapter$MyScenesListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The icon is looked up as an image view, the four labels as text views and the row container
    // as a linear layout. A missing id or a view of another type raises an exception naming the
    // quoted field.
    target.mScenesIcon = Utils.findRequiredViewAsType(source, R.id.iv_scenes_icon, "field 'mScenesIcon'", ImageView.class);
    target.mScenesName = Utils.findRequiredViewAsType(source, R.id.tv_scenes_name, "field 'mScenesName'", TextView.class);
    target.mScenesCopy = Utils.findRequiredViewAsType(source, R.id.tv_scenes_copy, "field 'mScenesCopy'", TextView.class);
    target.mScenesEdit = Utils.findRequiredViewAsType(source, R.id.tv_scenes_edit, "field 'mScenesEdit'", TextView.class);
    target.mScenesDelete = Utils.findRequiredViewAsType(source, R.id.tv_scenes_delete, "field 'mScenesDelete'", TextView.class);
    target.mLLScenesItem = Utils.findRequiredViewAsType(source, R.id.ll_my_scenes_item, "field 'mLLScenesItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScenesIcon = null;
    target.mScenesName = null;
    target.mScenesCopy = null;
    target.mScenesEdit = null;
    target.mScenesDelete = null;
    target.mLLScenesItem = null;

    this.target = null;
  }
}
