/*
 * Hosts the month and year attendance views in one container and lets the user pick which period
 * they cover. Both fragments are added once and switched with show and hide; the month and year
 * labels swap the visible one and their colors. The toolbar's right button opens a date picker for
 * whichever fragment is visible, turns the pick into a millisecond range and hands it to the
 * listener the fragment registered. currentCalendar remembers the last picked month, so month
 * picks can report how far they moved.
 */
package com.brarovik.client.attendance.statistics;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.util.Calendar;
import java.util.Date;

/**
 * @Description 考勤统计
 */
public class MyAttendanceStatisticsActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;

    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.tv_year)
    TextView tvYear;

    /**
     * Created once in setupView; the show, hide and isHidden calls all refer to these instances.
     */
    private MyAttendanceMonthFragment myAttendanceMonthFragment;
    private MyAttendanceYearFragment myAttendanceYearFragment;

    private FragmentManager fragmentManager;
    /**
     * Reassigned for every switch, since a transaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;

    private DateSelect dateSelect;
    /**
     * Baseline for the month offset: now at setup, then the end of the last picked period. Month
     * and year picks share it.
     */
    private Calendar currentCalendar;

    /**
     * Holds one listener, set by the month fragment when it attaches. A later call replaces it,
     * and while it is null picks are dropped.
     */
    private OnMonthChangeListener onMonthChangeListener;

    public interface OnMonthChangeListener {
        void onMonthChange(long startTime, long endTims, int monthSpace);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    private OnYearChangeListener onYearChangeListener;

    public interface OnYearChangeListener {
        void onYearChange(long starTime, long endTime);
    }

    public void setOnYearChangeListener(OnYearChangeListener onYearChangeListener) {
        this.onYearChangeListener = onYearChangeListener;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_attendance_statistics;
    }

    @Override
    protected void setupView() {
        // Starts at the present, so the first month pick is measured from the current moment.
        currentCalendar = Calendar.getInstance();

        customToolBar.setTitle("考勤统计");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAttendanceStatisticsActivity.this.finish();
            }
        });

        customToolBar.setRightText("历史");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One fragment is shown at a time, so only the matching picker opens.
                if (!myAttendanceMonthFragment.isHidden()) {
                    showMonth();
                }
                if (!myAttendanceYearFragment.isHidden()) {
                    showYear();
                }
            }
        });

        myAttendanceMonthFragment = new MyAttendanceMonthFragment();
        myAttendanceYearFragment = new MyAttendanceYearFragment();

        fragmentManager = getSupportFragmentManager();
        // Both fragments are attached up front with the year one hidden, so switching never
        // recreates them and each keeps its loaded data.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, myAttendanceMonthFragment);
        fragmentTransaction.add(R.id.fl_container, myAttendanceYearFragment);
        fragmentTransaction.show(myAttendanceMonthFragment);
        fragmentTransaction.hide(myAttendanceYearFragment);
        fragmentTransaction.commit();

    }

    @OnClick({R.id.tv_month, R.id.tv_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                // textColor2 marks the selected label and textColor5 the other one.
                tvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
                tvYear.setTextColor(ContextCompat.getColor(mContext, R.color.textColor5));
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.show(myAttendanceMonthFragment);
                fragmentTransaction.hide(myAttendanceYearFragment);
                fragmentTransaction.commit();
                break;
            case R.id.tv_year:
                tvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.textColor5));
                tvYear.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.show(myAttendanceYearFragment);
                fragmentTransaction.hide(myAttendanceMonthFragment);
                fragmentTransaction.commit();
                break;
        }
    }

    private void showMonth() {
        dateSelect = new DateSelect(mContext, true, true, false, false, false, false);
        dateSelect.show();
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @Override
            public void conmitClick(Date date) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                // getActualMinimum and getActualMaximum give the first and last day of the picked
                // month, e.g. 1 and 31 for a 31-day month. The range then runs from day 1
                // 00:00:00.000 to the last day 23:59:59.999.
                int minDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
                int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                calendar.set(Calendar.DAY_OF_MONTH, minDay);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startTime = calendar.getTimeInMillis();

                calendar.set(Calendar.DAY_OF_MONTH, maxDay);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                long endTime = calendar.getTimeInMillis();

                if (onMonthChangeListener != null) {
                    // getMonthSpace gets the previous baseline and the new start, and the fragment
                    // hands its result to the calendar so the calendar moves relative to where it
                    // was.
                    onMonthChangeListener.onMonthChange(startTime, endTime, DateUtil.getMonthSpace(currentCalendar.getTimeInMillis(), startTime));
                }
                // Stored after the callback, so the next pick is measured from this month's last
                // day.
                currentCalendar = calendar;
            }
        });
    }

    private void showYear() {
        dateSelect = new DateSelect(mContext, true, false, false, false, false, false);
        dateSelect.show();
        dateSelect.setOnClick(new DateSelect.submitClick() {
            @Override
            public void conmitClick(Date date) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);

                // Month 0 day 1 gives the year's first instant; month 11 day 31 below gives its
                // last, both in the default time zone.
                calendar.set(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startTime = calendar.getTimeInMillis();

                calendar.set(Calendar.MONTH, 11);
                calendar.set(Calendar.DAY_OF_MONTH, 31);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                long endTime = calendar.getTimeInMillis();

                if (onYearChangeListener != null) {
                    onYearChangeListener.onYearChange(startTime, endTime);
                }
            }
        });
    }


}
