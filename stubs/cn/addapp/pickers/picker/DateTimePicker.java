// Stand-in for the cn.addapp android-pickers library (not served): picks a date and a time of
// day in one dialog and reports them as strings.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.content.DialogInterface;

public class DateTimePicker {
    private final WheelDialog wheels;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    /** dateMode and timeMode 0: year, month and day, then 24-hour hour and minute. */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        wheels = new WheelDialog(activity, true, true);
    }

    /** The last day that can be picked. */
    public void setDateRangeEnd(int year, int month, int day) {
        wheels.setRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        wheels.setSelectedDate(year, month, day);
        wheels.setSelectedTime(hour, minute);
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        onDateTimePickListener = listener;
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

    public String getSelectedHour() {
        return wheels.selectedText(WheelDialog.HOUR);
    }

    public String getSelectedMinute() {
        return wheels.selectedText(WheelDialog.MINUTE);
    }

    public void show() {
        wheels.show(new Runnable() {
            @Override
            public void run() {
                if (onDateTimePickListener != null) {
                    onDateTimePickListener.onDateTimePicked(getSelectedYear(), getSelectedMonth(),
                            getSelectedDay(), getSelectedHour(), getSelectedMinute());
                }
            }
        });
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
