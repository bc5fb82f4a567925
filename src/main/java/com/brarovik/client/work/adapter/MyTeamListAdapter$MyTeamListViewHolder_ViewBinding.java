/*
 * Fills the background image, team name and delete icon fields of a team row holder from its
 * inflated row. On unbind it nulls those three fields and the stored target, so a second unbind
 * call throws.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyTeamListAdapter$MyTeamListViewHolder_ViewBinding<T extends MyTeamListAdapter.MyTeamListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyTeamListAdapter$MyTeamListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception naming the quoted field.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg'", ImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTeamName'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBg = null;
    target.mTeamName = null;
    target.mDelete = null;

    this.target = null;
  }
}
