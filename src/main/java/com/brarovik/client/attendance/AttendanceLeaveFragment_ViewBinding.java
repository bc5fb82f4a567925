/*
 * Connects AttendanceLeaveFragment to its layout. The constructor looks up each required view
 * under source, stores the four views in the fragment's fields, and routes clicks on the three
 * labels and the confirm button to target.onClick through debouncing listeners. unbind reverses
 * this by clearing the fragment's fields and every click listener, and it may run only once per
 * binding.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class AttendanceLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AttendanceLeaveFragment target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View view2131231410;
  private View view2131231409;
  private View view2131231407;
  private View view2131230772;

  @UiThread
  public AttendanceLeaveFragment_ViewBinding(final AttendanceLeaveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source, so a
    // layout missing any of these views cannot bind.
    view = Utils.findRequiredView(source, R.id.tv_leaveType, "field 'leaveTypeTv' and method 'onClick'");
    target.leaveTypeTv = Utils.castView(view, R.id.tv_leaveType, "field 'leaveTypeTv'", TextView.class);
    view2131231410 = view;
    // DebouncingOnClickListener drops clicks that come too close together, so rapid taps do not
    // open several pickers or send several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leaveStart, "field 'leaveStartTv' and method 'onClick'");
    target.leaveStartTv = Utils.castView(view, R.id.tv_leaveStart, "field 'leaveStartTv'", TextView.class);
    view2131231409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leaveEnd, "field 'leaveEndTv' and method 'onClick'");
    target.leaveEndTv = Utils.castView(view, R.id.tv_leaveEnd, "field 'leaveEndTv'", TextView.class);
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reason field has no click listener, so it only needs the typed lookup.
    target.remakesEt = Utils.findRequiredViewAsType(source, R.id.et_remakes, "field 'remakesEt'", EditText.class);
    // The confirm button is not stored on the fragment; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    view2131230772 = view;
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
    AttendanceLeaveFragment target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveTypeTv = null;
    target.leaveStartTv = null;
    target.leaveEndTv = null;
    target.remakesEt = null;

    // Removing the listeners stops these views from keeping references back to the fragment.
    view2131231410.setOnClickListener(null);
    view2131231410 = null;
    view2131231409.setOnClickListener(null);
    view2131231409 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
