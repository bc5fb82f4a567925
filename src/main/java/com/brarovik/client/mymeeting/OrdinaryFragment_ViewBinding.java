/*
 * Connects OrdinaryFragment's view fields and click handler to a layout. The constructor looks up
 * the recycler view and the two status layouts by id and assigns them to the fragment. It then
 * attaches a debouncing click listener to each of the four filter rows, and each listener forwards
 * the click to the fragment's Click method. Each clicked view is kept in a field so that unbind
 * can later detach its listener. unbind clears the fragment's view fields and the kept views, and
 * a second call throws IllegalStateException.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.EmptyErrorRecyclerView;

public class OrdinaryFragment_ViewBinding implements Unbinder {
  private OrdinaryFragment target;

  private View view2131231182;

  private View view2131231184;

  private View view2131231200;

  private View view2131231186;

  @UiThread
  public OrdinaryFragment_ViewBinding(final OrdinaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view has another type;
    // the quoted text names the field in that failure.
    target.meetingList = Utils.findRequiredViewAsType(source, R.id.rcy_meetingroom_list, "field 'meetingList'", EmptyErrorRecyclerView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noDataRl'", RelativeLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'Click'");
    view2131231182 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // rapid double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_datetime, "method 'Click'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_peoples, "method 'Click'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device, "method 'Click'");
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown, so any repeated call hits the check above.
    this.target = null;

    target.meetingList = null;
    target.noDataRl = null;
    target.errorRl = null;

    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
  }
}
