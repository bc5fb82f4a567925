/*
 * Connects each view field of the approving-meeting row holder to its view in the inflated row,
 * and later disconnects them. The constructor sets all seven fields in one pass. unbind nulls
 * those fields and the target, so a second unbind throws IllegalStateException.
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

public class ApprovingMeetingListAdapter$ApprovingMeetingViewHolder_ViewBinding<T extends ApprovingMeetingListAdapter.ApprovingMeetingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ApprovingMeetingListAdapter$ApprovingMeetingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIcon, "field 'userIcon'", ImageView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.tv_orderName, "field 'orderName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'item'", TextView.class);
    // mMeetingItem is the row's LinearLayout container. Like the other lookups, it throws an
    // exception naming the field when the id is missing or the view is not a LinearLayout.
    target.mMeetingItem = Utils.findRequiredViewAsType(source, R.id.ll_meeting_item, "field 'mMeetingItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userIcon = null;
    target.orderName = null;
    target.name = null;
    target.date = null;
    target.time = null;
    target.item = null;
    target.mMeetingItem = null;

    this.target = null;
  }
}
