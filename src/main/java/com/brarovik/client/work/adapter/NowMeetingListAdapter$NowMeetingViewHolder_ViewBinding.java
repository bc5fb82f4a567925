/*
 * Looks up each view of a meeting row by its id in the inflated row view and stores it into the
 * matching field of the holder. unbind later sets the same fields to null. Construct it once per
 * holder; unbind may run only once, because a second call throws.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class NowMeetingListAdapter$NowMeetingViewHolder_ViewBinding<T extends NowMeetingListAdapter.NowMeetingViewHolder> implements Unbinder {
  /**
   * The holder being filled; null after unbind, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public NowMeetingListAdapter$NowMeetingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.nameArrow = Utils.findRequiredViewAsType(source, R.id.iv_name_arrow, "field 'nameArrow'", ImageView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'sign'", LinearLayout.class);
    target.signedUsers = Utils.findRequiredViewAsType(source, R.id.tv_signedUsers, "field 'signedUsers'", TextView.class);
    target.signRecyclerView = Utils.findRequiredViewAsType(source, R.id.signRecyclerView, "field 'signRecyclerView'", RecyclerView.class);
    target.unSignedUsers = Utils.findRequiredViewAsType(source, R.id.tv_unSignedUsers, "field 'unSignedUsers'", TextView.class);
    target.unSignRecyclerView = Utils.findRequiredViewAsType(source, R.id.unSignRecyclerView, "field 'unSignRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.nameArrow = null;
    target.sign = null;
    target.signedUsers = null;
    target.signRecyclerView = null;
    target.unSignedUsers = null;
    target.unSignRecyclerView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
