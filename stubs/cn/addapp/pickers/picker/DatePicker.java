// Stand-in for the cn.addapp android-pickers library (not served): picks a year, month and day
// inside a date range in a dialog and reports them as strings.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.content.DialogInterface;

public class DatePicker {
    private final WheelDialog wheels;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        wheels = new WheelDialog(activity, true, false);
    }

    public void setRangeStart(int year, int month, int day) {
        wheels.setRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        wheels.setRangeEnd(year, month, day);
    }

    /** The last day that can be picked. */
    public void setDateRangeEnd(int year, int month, int day) {
        wheels.setRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        wheels.setSelectedDate(year, month, day);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        wheels.setOnDismissListener(listener);
    }

    public String getSelectedYear() {
        return wheels.selectedText(WheelDialog.YEAR);
    }

    public String getSelectedMonth() {
        return wheels.selectedText(WheelDialog.MONTH);
    }

    public String getSelectedDay() {
        return wheels.selectedText(WheelDialog.DAY);
    }

    public void show() {
        wheels.show(new Runnable() {
            @Override
            public void run() {
                if (onDatePickListener != null) {
                    onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            }
        });
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
