/*
 * Binds the title TextView and the scene RecyclerView from the layout into
 * MyGroupControlListActivity's fields, and fails at bind time if either id is missing or has the
 * wrong type. unbind first runs the parent unbind, then clears both fields so the activity no
 * longer holds the views.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.view.MySceneRecyclerView;

public class MyGroupControlListActivity_ViewBinding<T extends MyGroupControlListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyGroupControlListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", MySceneRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mRecycleView = null;
  }
}
