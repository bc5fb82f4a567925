/*
 * Connects a reservation-meeting screen to its layout through Butter Knife helpers. The
 * constructor finds each view by id in the source view and stores it in the matching field of the
 * target activity. Four of those views also forward taps to the target's single click method. The
 * binding keeps its own references to those four views so that unbind can detach their listeners.
 * Unbind clears every field it set, and it must run only after the constructor has completed.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.wefika.calendar.CollapseCalendarView;

public class ReserveMeetingDetailActivity_ViewBinding<T extends ReserveMeetingDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * References to the four views that got click listeners; unbind reads them to remove each
   * listener, so they must stay non-null until then.
   */
  private View dateClickView;

  private View timeClickView;

  private View userClickView;

  private View uploadClickView;

  /**
   * Runs on the UI thread and sets fields in layout order; a view that is absent or of the wrong
   * class stops binding with an exception at that step.
   */
  @UiThread
  public ReserveMeetingDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not a TextView; the
    // quoted text only names the field in that error.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.notifyLayout = Utils.findRequiredViewAsType(source, R.id.rl_notify, "field 'notifyLayout'", RelativeLayout.class);
    target.notifyTextView = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'notifyTextView'", TextView.class);
    target.notifyImageView = Utils.findRequiredViewAsType(source, R.id.iv_notify_cancel, "field 'notifyImageView'", ImageView.class);
    // A view that is both a field and a click source is looked up once, cast for the field, kept
    // in dateClickView and then given the listener, so that the same instance is bound and later
    // released.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'dateLayout' and method 'click'");
    target.dateLayout = Utils.castView(view, R.id.ll_date, "field 'dateLayout'", LinearLayout.class);
    dateClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls target.click at
    // most once per burst; the tapped view is passed on so that click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'timeLayout' and method 'click'");
    target.timeLayout = Utils.castView(view, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CollapseCalendarView.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'timeRecyclerView'", RecyclerView.class);
    target.itemsEditText = Utils.findRequiredViewAsType(source, R.id.et_items, "field 'itemsEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getJoinUser, "field 'userTextView' and method 'click'");
    target.userTextView = Utils.castView(view, R.id.tv_getJoinUser, "field 'userTextView'", TextView.class);
    userClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.isNotifyRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_isNotify, "field 'isNotifyRadioGroup'", RadioGroup.class);
    target.isPublicRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_isPublic, "field 'isPublicRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'uploadTextView' and method 'click'");
    target.uploadTextView = Utils.castView(view, R.id.tv_upload, "field 'uploadTextView'", TextView.class);
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before super.unbind() runs, so these fields can still be cleared
    // whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.notifyLayout = null;
    target.notifyTextView = null;
    target.notifyImageView = null;
    target.dateLayout = null;
    target.dateTextView = null;
    target.timeLayout = null;
    target.timeTextView = null;
    target.calendarView = null;
    target.timeRecyclerView = null;
    target.itemsEditText = null;
    target.userTextView = null;
    target.recyclerView = null;
    target.isNotifyRadioGroup = null;
    target.isPublicRadioGroup = null;
    target.uploadTextView = null;

    // Listeners are detached before the references are dropped, so that a view kept alive
    // elsewhere no longer calls back into the activity.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    userClickView.setOnClickListener(null);
    userClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
  }
}
