/*
 * Connects the booking details screen to ReserveMeetingDedilsActivity. Eleven views, among them
 * the time list, the name and remarks inputs and three toggles, are stored in the activity's
 * fields. Four tappable views (meeting type row, participant row, date row, submit) all call the
 * same onClick with the tapped view, so that method has to tell them apart by it. unbind clears
 * the fields and detaches the four listeners; calling it a second time throws.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class ReserveMeetingDedilsActivity_ViewBinding implements Unbinder {
  private ReserveMeetingDedilsActivity target;

  /**
   * The four views below are held only so unbind can remove the listeners attached to them.
   */
  private View viewLlMeetingType;

  private View viewLlJoinUser;

  private View viewLlDate;

  private View viewTvConmit;

  @UiThread
  public ReserveMeetingDedilsActivity_ViewBinding(ReserveMeetingDedilsActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveMeetingDedilsActivity_ViewBinding(final ReserveMeetingDedilsActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.meetingDate = Utils.findRequiredViewAsType(source, R.id.tv_meeting_date, "field 'meetingDate'", TextView.class);
    target.meetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'meetingType'", TextView.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeRecyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.joinUserTv = Utils.findRequiredViewAsType(source, R.id.tv_joinUser, "field 'joinUserTv'", TextView.class);
    target.notifyToggle = Utils.findRequiredViewAsType(source, R.id.tb_notify, "field 'notifyToggle'", ToggleButton.class);
    target.publicToggle = Utils.findRequiredViewAsType(source, R.id.tb_public, "field 'publicToggle'", ToggleButton.class);
    target.visitorToggle = Utils.findRequiredViewAsType(source, R.id.tb_visitor, "field 'visitorToggle'", ToggleButton.class);
    target.remakesEt = Utils.findRequiredViewAsType(source, R.id.et_remakes, "field 'remakesEt'", EditText.class);
    // The click views have no matching activity field; they are looked up only to attach
    // listeners, and a missing id fails here with the method name in the message.
    view = Utils.findRequiredView(source, R.id.ll_meeting_type, "method 'onClick'");
    viewLlMeetingType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_joinUser, "method 'onClick'");
    viewLlJoinUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit uses the same debounced listener type, so a quick double tap on it produces only one
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_conmit, "method 'onClick'");
    viewTvConmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be nulled before clearing; a second call
    // then finds null and throws.
    ReserveMeetingDedilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.timeTv = null;
    target.meetingDate = null;
    target.meetingType = null;
    target.timeRecyclerView = null;
    target.nameEt = null;
    target.joinUserTv = null;
    target.notifyToggle = null;
    target.publicToggle = null;
    target.visitorToggle = null;
    target.remakesEt = null;

    // Removing listeners matters because each anonymous listener holds the activity; views left
    // with them would keep it reachable and keep calling onClick.
    viewLlMeetingType.setOnClickListener(null);
    viewLlMeetingType = null;
    viewLlJoinUser.setOnClickListener(null);
    viewLlJoinUser = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewTvConmit.setOnClickListener(null);
    viewTvConmit = null;
  }
}
