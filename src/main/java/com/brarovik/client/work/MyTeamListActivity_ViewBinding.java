/*
 * Binds MyTeamListActivity's title, right-hand text, grid and edit/delete bar from the root view.
 * It routes clicks on the right text and on the edit and delete buttons to the single click
 * method, which tells them apart by view id. unbind nulls the four fields and detaches all three
 * listeners.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class MyTeamListActivity_ViewBinding<T extends MyTeamListActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296597;

  private View view2131296873;

  private View view2131296872;

  @UiThread
  public MyTeamListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    // The right text is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'click'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so click can switch on its id.
        target.click(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTeamEditOrDelete = Utils.findRequiredViewAsType(source, R.id.ll_edit_or_delete, "field 'mTeamEditOrDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_team_edit, "method 'click'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_delete, "method 'click'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is kept in a local so the field resets still have it after super.unbind runs.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mRightText = null;
    target.mRecycleView = null;
    target.mTeamEditOrDelete = null;

    // Detaching each listener before nulling its holder stops clicks on these views from reaching
    // the activity after unbind.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
