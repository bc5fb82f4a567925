// Stand-in for the cn.addapp android-pickers library (not served): the shared part of
// DatePicker, DateTimePicker and TimePicker. It shows NumberPicker columns for year, month, day,
// hour and minute in a dialog, keeps the months and days inside the date range, and keeps the
// selection the user confirmed with OK.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

class WheelDialog {
    static final int YEAR = 0;
    static final int MONTH = 1;
    static final int DAY = 2;
    static final int HOUR = 3;
    static final int MINUTE = 4;

    private final Activity activity;
    private final boolean showDate;
    private final boolean showTime;
    /** The confirmed selection: year, month (1-12), day, hour, minute. */
    private final int[] selected = new int[5];
    private final int[] rangeStart = {1970, 1, 1};
    private final int[] rangeEnd = {2100, 12, 31};
    private DialogInterface.OnDismissListener onDismissListener;

    WheelDialog(Activity activity, boolean showDate, boolean showTime) {
        this.activity = activity;
        this.showDate = showDate;
        this.showTime = showTime;
        Calendar now = Calendar.getInstance();
        selected[YEAR] = now.get(Calendar.YEAR);
        selected[MONTH] = now.get(Calendar.MONTH) + 1;
        selected[DAY] = now.get(Calendar.DAY_OF_MONTH);
        selected[HOUR] = now.get(Calendar.HOUR_OF_DAY);
        selected[MINUTE] = now.get(Calendar.MINUTE);
    }

    void setRangeStart(int year, int month, int day) {
        rangeStart[0] = year;
        rangeStart[1] = month;
        rangeStart[2] = day;
    }

    void setRangeEnd(int year, int month, int day) {
        rangeEnd[0] = year;
        rangeEnd[1] = month;
        rangeEnd[2] = day;
    }

    void setSelectedDate(int year, int month, int day) {
        selected[YEAR] = year;
        selected[MONTH] = month;
        selected[DAY] = day;
    }

    void setSelectedTime(int hour, int minute) {
        selected[HOUR] = hour;
        selected[MINUTE] = minute;
    }

    void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    /** The confirmed value of a column; the year as is, the others with two digits. */
    String selectedText(int column) {
        if (column == YEAR) {
            return String.valueOf(selected[YEAR]);
        }
        return String.format(Locale.US, "%02d", selected[column]);
    }

    /** Shows the dialog; onConfirm runs after OK has stored the chosen values. */
    void show(final Runnable onConfirm) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] columns = new NumberPicker[5];
        int first = showDate ? YEAR : HOUR;
        int last = showTime ? MINUTE : DAY;
        for (int c = first; c <= last; c++) {
            // Android NumberPicker columns take the place of the cn.addapp library's own wheel
            // widgets, which it draws itself instead of using NumberPicker.
            NumberPicker picker = new NumberPicker(activity);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (c != YEAR) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return String.format(Locale.US, "%02d", value);
                    }
                });
            }
            columns[c] = picker;
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (showDate) {
            clampSelectionToRange();
            columns[YEAR].setMinValue(rangeStart[0]);
            columns[YEAR].setMaxValue(Math.max(rangeStart[0], rangeEnd[0]));
            columns[YEAR].setValue(selected[YEAR]);
            NumberPicker.OnValueChangeListener limits = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    applyDateLimits(columns);
                }
            };
            columns[YEAR].setOnValueChangedListener(limits);
            columns[MONTH].setOnValueChangedListener(limits);
            columns[MONTH].setMinValue(1);
            columns[MONTH].setMaxValue(12);
            columns[MONTH].setValue(selected[MONTH]);
            columns[DAY].setMinValue(1);
            columns[DAY].setMaxValue(31);
            columns[DAY].setValue(selected[DAY]);
            applyDateLimits(columns);
        }
        if (showTime) {
            columns[HOUR].setMinValue(0);
            columns[HOUR].setMaxValue(23);
            columns[HOUR].setValue(selected[HOUR]);
            columns[MINUTE].setMinValue(0);
            columns[MINUTE].setMaxValue(59);
            columns[MINUTE].setValue(selected[MINUTE]);
        }
        final int from = first;
        final int to = last;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (showDate) {
                            applyDateLimits(columns);
                        }
                        for (int c = from; c <= to; c++) {
                            selected[c] = columns[c].getValue();
                        }
                        if (onConfirm != null) {
                            onConfirm.run();
                        }
                    }
                })
                .create();
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }

    /** Narrows the month and day columns to the days inside the range for the chosen year and month. */
    private void applyDateLimits(NumberPicker[] columns) {
        int year = columns[YEAR].getValue();
        int minMonth = year == rangeStart[0] ? rangeStart[1] : 1;
        int maxMonth = year == rangeEnd[0] ? rangeEnd[1] : 12;
        setLimits(columns[MONTH], minMonth, Math.max(minMonth, maxMonth));
        int month = columns[MONTH].getValue();
        int minDay = (year == rangeStart[0] && month == rangeStart[1]) ? rangeStart[2] : 1;
        int maxDay = daysInMonth(year, month);
        if (year == rangeEnd[0] && month == rangeEnd[1]) {
            maxDay = Math.min(maxDay, rangeEnd[2]);
        }
        setLimits(columns[DAY], minDay, Math.max(minDay, maxDay));
    }

    private static void setLimits(NumberPicker picker, int min, int max) {
        int value = picker.getValue();
        picker.setMinValue(Math.min(min, picker.getMaxValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private void clampSelectionToRange() {
        long chosen = dateKey(selected[YEAR], selected[MONTH], selected[DAY]);
        if (chosen < dateKey(rangeStart[0], rangeStart[1], rangeStart[2])) {
            setSelectedDate(rangeStart[0], rangeStart[1], rangeStart[2]);
        } else if (chosen > dateKey(rangeEnd[0], rangeEnd[1], rangeEnd[2])) {
            setSelectedDate(rangeEnd[0], rangeEnd[1], rangeEnd[2]);
        }
    }

    private static long dateKey(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
