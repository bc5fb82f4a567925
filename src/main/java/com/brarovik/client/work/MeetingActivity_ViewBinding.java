/*
 * Wires MeetingActivity's views: the title and approval row are assigned to fields, and all five
 * menu rows get a debouncing listener that forwards the tapped view to click. Each row view is
 * also kept in its own field so unbind can remove every listener and clear the references.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class MeetingActivity_ViewBinding<T extends MeetingActivity> extends BaseActivity_ViewBinding<T> {
  private View approveMeetingView;

  private View reserveMeetingView;

  private View myReserveMeetingView;

  private View dailyMeetingView;

  private View nowMeetingView;

  @UiThread
  public MeetingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // The approval row is both a bound field and a click source, so one lookup serves both; the
    // other four rows are looked up only for their listeners.
    view = Utils.findRequiredView(source, R.id.rl_approve_meeting, "field 'approvingLayout' and method 'click'");
    target.approvingLayout = Utils.castView(view, R.id.rl_approve_meeting, "field 'approvingLayout'", RelativeLayout.class);
    approveMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets click switch on its id.
        target.click(p0);
      }
    });
    // Rows bound only for clicks are not assigned to the activity; the binding keeps them in its
    // own fields.
    view = Utils.findRequiredView(source, R.id.rl_reserve_meeting, "method 'click'");
    reserveMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl__my_reserve_meeting, "method 'click'");
    myReserveMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daily_meeting, "method 'click'");
    dailyMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_now_meeting, "method 'click'");
    nowMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so the field clearing below uses a local
    // reference.
    T target = this.target;
    super.unbind();
    target.mCenterTitle = null;
    target.approvingLayout = null;

    // Listeners are removed from all five rows; the title has none, so it is only nulled.
    approveMeetingView.setOnClickListener(null);
    approveMeetingView = null;
    reserveMeetingView.setOnClickListener(null);
    reserveMeetingView = null;
    myReserveMeetingView.setOnClickListener(null);
    myReserveMeetingView = null;
    dailyMeetingView.setOnClickListener(null);
    dailyMeetingView = null;
    nowMeetingView.setOnClickListener(null);
    nowMeetingView = null;
  }
}
