/*
 * Hosts a leave-request form and an overtime-request form in one container and switches between
 * them from two tab labels. setupView creates both fragments, adds them to the same container in a
 * single transaction and hides the overtime one, so the leave form shows first. Later taps go
 * through onClick to showLeave or showOvertime. Each commits a fresh transaction that toggles
 * visibility and swaps the two label colours. The fragments are never re-added or replaced, so
 * each stays attached while hidden.
 */
package com.brarovik.client.attendance;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;

public class AttendanceApplyActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_leave_apply)
    TextView leaveApplyTv;
    @BindView(R.id.tv_overtime_apply)
    TextView overtimeApplyTv;


    private AttendanceLeaveFragment attendanceLeaveFragment;
    private AttendanceOvertimeFragment attendanceOvertimeFragment;
    private FragmentManager fragmentManager;
    /**
     * Holds only the most recent transaction. A committed transaction cannot be reused, so each
     * switch begins a new one and overwrites this field.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    protected int setLayout() {
        return R.layout.activity_attendance_apply;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("提交申请");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //加载请假申请Fragment
        attendanceLeaveFragment = new AttendanceLeaveFragment();
        //加载加班申请Fragment
        attendanceOvertimeFragment = new AttendanceOvertimeFragment();

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Both fragments go into the same container, so the explicit show and hide below decide
        // which one is visible; without them both would be drawn on top of each other.
        fragmentTransaction.add(R.id.fl_container,attendanceLeaveFragment);
        fragmentTransaction.add(R.id.fl_container, attendanceOvertimeFragment);

        fragmentTransaction.show(attendanceLeaveFragment);
        fragmentTransaction.hide(attendanceOvertimeFragment);
        fragmentTransaction.commit();

    }
    @OnClick({R.id.tv_leave_apply, R.id.tv_overtime_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_leave_apply:
                showLeave();
                break;
            case R.id.tv_overtime_apply:
                //加班申请
                showOvertime();
                break;
            default:
                break;
        }
    }

    public void showLeave(){
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(attendanceLeaveFragment);
        fragmentTransaction.hide(attendanceOvertimeFragment);
        fragmentTransaction.commit();
        // textColor8 marks the selected label and textColor16 the other one; showOvertime uses the
        // opposite pairing.
        leaveApplyTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
        overtimeApplyTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
    }
    public void showOvertime(){
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(attendanceLeaveFragment);
        fragmentTransaction.show(attendanceOvertimeFragment);
        fragmentTransaction.commit();
        leaveApplyTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
        overtimeApplyTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
    }

}
