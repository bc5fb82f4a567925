/*
 * Connects each view field of the approved-meeting row holder to its view in the inflated row, and
 * disconnects them again. The constructor fills all seven fields of the target in one pass. unbind
 * clears those fields and drops the target, so it can be called only once per binding.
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

public class ApprovedMeetingListAdapter$ApprovingMeetingViewHolder_ViewBinding<T extends ApprovedMeetingListAdapter.ApprovingMeetingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ApprovedMeetingListAdapter$ApprovingMeetingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the row has no view
    // with that id or the view has another type, so the layout and these ids must agree.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIcon, "field 'userIcon'", ImageView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.tv_orderName, "field 'orderName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'item'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'status'", ImageView.class);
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
    target.status = null;

    this.target = null;
  }
}
