/*
 * Fills the meeting row holder's seven view fields from its inflated row view and clears them
 * again on unbind. The constructor runs the lookups once. Unbind nulls every field and the stored
 * target, so a second unbind call throws because the target is already null.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyReserveMeetingListAdapter$MeetingViewHolder_ViewBinding<T extends MyReserveMeetingListAdapter.MeetingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyReserveMeetingListAdapter$MeetingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the id under the source view and casts it to the given type. The quoted
    // field text names the field in the exception raised when the id is missing or the view has
    // another type.
    target.index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'index'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'item'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.mMessageItem = Utils.findRequiredViewAsType(source, R.id.ll_message_item, "field 'mMessageItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.index = null;
    target.name = null;
    target.date = null;
    target.time = null;
    target.item = null;
    target.status = null;
    target.mMessageItem = null;

    this.target = null;
  }
}
