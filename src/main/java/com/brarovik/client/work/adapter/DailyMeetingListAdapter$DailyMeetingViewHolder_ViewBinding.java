/*
 * Connects the eleven view fields of a daily-meeting row holder to their views in the inflated
 * row, and disconnects them again. The constructor looks up each id in source, including the
 * nested RecyclerView and the next arrow. unbind nulls every field and the target, so the holder
 * no longer references its views.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class DailyMeetingListAdapter$DailyMeetingViewHolder_ViewBinding<T extends DailyMeetingListAdapter.DailyMeetingViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread, as the annotation marks, because it touches views.
   */
  @UiThread
  public DailyMeetingListAdapter$DailyMeetingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field
    // description, so the layout and these ids must stay in step.
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'week'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.orderUser = Utils.findRequiredViewAsType(source, R.id.tv_orderUser, "field 'orderUser'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'item'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_totalUsers, "field 'total'", TextView.class);
    target.signed = Utils.findRequiredViewAsType(source, R.id.tv_signedUsers, "field 'signed'", TextView.class);
    target.unSigned = Utils.findRequiredViewAsType(source, R.id.tv_unSignedUsers, "field 'unSigned'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception stops a second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.date = null;
    target.week = null;
    target.name = null;
    target.time = null;
    target.orderUser = null;
    target.item = null;
    target.total = null;
    target.signed = null;
    target.unSigned = null;
    target.recyclerView = null;
    target.next = null;

    this.target = null;
  }
}
