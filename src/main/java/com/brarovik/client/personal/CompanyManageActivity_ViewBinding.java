/*
 * Binds CompanyManageActivity's six text fields to their layout views and hooks the employee-check
 * and attendance-check rows to employeeCheck() and attendanceCheck(). Each clickable row is kept
 * in its own field so that unbind can remove its listener. unbind clears the text fields and both
 * rows.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class CompanyManageActivity_ViewBinding<T extends CompanyManageActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held so that unbind can detach the employee-check click listener.
   */
  private View employeeCheckView;

  /**
   * Held so that unbind can detach the attendance-check click listener.
   */
  private View attendanceCheckView;

  @UiThread
  public CompanyManageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws if its id is missing from the layout or the view is not a
    // TextView.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mCompanyName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'mAllNum'", TextView.class);
    target.mLateNum = Utils.findRequiredViewAsType(source, R.id.tv_late_num, "field 'mLateNum'", TextView.class);
    // One local is reused for both clickable rows. Each row is saved to its own field before the
    // next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_employee_check, "method 'employeeCheck'");
    employeeCheckView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // opens the audit screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.employeeCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attendance_check, "method 'attendanceCheck'");
    attendanceCheckView = view;
    // Debounced the same way, so a double tap opens the attendance screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendanceCheck();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target's fields can still be cleared afterward.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mDate = null;
    target.mCompanyName = null;
    target.mTvAddress = null;
    target.mAllNum = null;
    target.mLateNum = null;

    // Both listeners are removed so the rows no longer call into the unbound activity.
    employeeCheckView.setOnClickListener(null);
    employeeCheckView = null;
    attendanceCheckView.setOnClickListener(null);
    attendanceCheckView = null;
  }
}
