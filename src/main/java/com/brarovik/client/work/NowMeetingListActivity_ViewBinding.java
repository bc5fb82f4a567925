/*
 * Binds NowMeetingListActivity's title and recycler view fields from the root view and nulls both
 * in unbind. It attaches no listeners, so unbind only has fields to clear.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class NowMeetingListActivity_ViewBinding<T extends NowMeetingListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public NowMeetingListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.recyclerView = null;
  }
}
