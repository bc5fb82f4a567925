/*
 * Connects the meeting update screen's layout to MeetingUpdateActivity. Five views go into the
 * activity's fields, and taps on the date row and on the submit view both go to the activity's
 * click method, which receives the tapped view. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind must run once, after the constructor; afterwards the
 * activity's bound fields are null.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MeetingUpdateActivity_ViewBinding implements Unbinder {
  private MeetingUpdateActivity target;

  /**
   * Held only for unbind, which needs this exact view to remove the listener attached to it.
   */
  private View viewLlDate;

  private View viewTvConmmit;

  @UiThread
  public MeetingUpdateActivity_ViewBinding(MeetingUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingUpdateActivity_ViewBinding(final MeetingUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeRecyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.dateLin = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'dateLin'", LinearLayout.class);
    // ll_date is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'dateSelect' and method 'click'");
    target.dateSelect = Utils.castView(view, R.id.ll_date, "field 'dateSelect'", LinearLayout.class);
    viewLlDate = view;
    // Debounced listener: a second tap arriving in quick succession is dropped, so click runs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.meetingDate = Utils.findRequiredViewAsType(source, R.id.tv_meeting_date, "field 'meetingDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_conmmit, "method 'click'");
    viewTvConmmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.timeRecyclerView = null;
    target.dateLin = null;
    target.dateSelect = null;
    target.meetingDate = null;

    // Each anonymous listener holds the activity, so listeners are removed before the references
    // are dropped; left attached, the views would keep the activity reachable and still call
    // click.
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewTvConmmit.setOnClickListener(null);
    viewTvConmmit = null;
  }
}
