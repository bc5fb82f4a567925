/*
 * Connects the views of a sign-in screen to a SignActivity instance and routes taps on three of
 * them to its handlers. The constructor looks up each required view by id inside source, casts it
 * to the expected widget type, and stores it in the target's field. The date text, the go-to-work
 * icon and the go-off-work icon each get a debounced click listener, which calls data(),
 * goToWork() or goOffWork(). unbind() reverses this by clearing the target's fields and detaching
 * those three listeners.
 */
package com.brarovik.client.homepage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class SignActivity_ViewBinding<T extends SignActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the date view only so that unbind() can detach its listener; the two fields below serve
   * the same purpose for their icons.
   */
  private View dateClickView;

  private View goToWorkClickView;

  private View goOffWorkClickView;

  @UiThread
  public SignActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // One lookup serves both the mDate field and the click handler. The description string is what
    // a failed lookup reports, so it names both uses.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mDate' and method 'data'");
    target.mDate = Utils.castView(view, R.id.tv_date, "field 'mDate'", TextView.class);
    dateClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so data() is not called twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.data();
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mLLGoToWork = Utils.findRequiredViewAsType(source, R.id.ll_go_to_work, "field 'mLLGoToWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_to_work, "field 'mGoToWork' and method 'goToWork'");
    target.mGoToWork = Utils.castView(view, R.id.iv_go_to_work, "field 'mGoToWork'", ImageView.class);
    goToWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToWork();
      }
    });
    target.mGoToWorkState = Utils.findRequiredViewAsType(source, R.id.iv_go_to_work_state, "field 'mGoToWorkState'", ImageView.class);
    target.mGoToWorkStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_go_to_work_state_desc, "field 'mGoToWorkStateDesc'", TextView.class);
    target.mGoToWorkStateTime = Utils.findRequiredViewAsType(source, R.id.tv_go_to_work_time, "field 'mGoToWorkStateTime'", TextView.class);
    target.mLLGoOffWork = Utils.findRequiredViewAsType(source, R.id.ll_go_off_work, "field 'mLLGoOffWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_off_work, "field 'mGoOffWork' and method 'goOffWork'");
    target.mGoOffWork = Utils.castView(view, R.id.iv_go_off_work, "field 'mGoOffWork'", ImageView.class);
    goOffWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOffWork();
      }
    });
    target.mGoOffWorkState = Utils.findRequiredViewAsType(source, R.id.iv_go_off_work_state, "field 'mGoOffWorkState'", ImageView.class);
    target.mGoOffWorkStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_go_off_work_state_desc, "field 'mGoOffWorkStateDesc'", TextView.class);
    target.mGoOffWorkStateTime = Utils.findRequiredViewAsType(source, R.id.tv_go_off_work_time, "field 'mGoOffWorkStateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below are cleared on
    // the instance bound at entry, whatever the superclass does with this.target.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mDate = null;
    target.mTime = null;
    target.mLLGoToWork = null;
    target.mGoToWork = null;
    target.mGoToWorkState = null;
    target.mGoToWorkStateDesc = null;
    target.mGoToWorkStateTime = null;
    target.mLLGoOffWork = null;
    target.mGoOffWork = null;
    target.mGoOffWorkState = null;
    target.mGoOffWorkStateDesc = null;
    target.mGoOffWorkStateTime = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from keeping the activity reachable.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    goToWorkClickView.setOnClickListener(null);
    goToWorkClickView = null;
    goOffWorkClickView.setOnClickListener(null);
    goOffWorkClickView = null;
  }
}
