/*
 * Shows one month as a grid of week rows inflated into the weeks container, each visible day cell
 * tagged with a zero-padded year-month-day string and clickable to select it. A shared Calendar
 * tracks the displayed month; init, prev, next and changeMonth shift it and recompute the first
 * and last weekday, the month length and an earlier month's length, and drawWeeks rebuilds the
 * grid from those fields. drawStatus then writes status text into the cells whose tags are map
 * keys, so it has to run after drawWeeks for the same month. Today's date, held in day, month and
 * year, is highlighted only while its month is shown.
 */
package com.brarovik.client.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarovik.client.R;

import java.util.Calendar;
import java.util.Map;

/**
 * 月度日历
 *
 */

public class CalendarView extends LinearLayout {
    // 第一天是星期几
    private int firstDayWeek;
    // 最后一天是星期几
    private int lastDayWeek;
    // 本月一共多少天
    private int currentDaysOfMonth;
    // 上个月一共多少天
    private int prevDaysOfMonth;
    // 是否是下一月份
    private boolean isNextMonth = false;
    // 当前是哪天
    private int currentDay, currentMonth, currentYear, day, month, year, week;
    // 显示的布局
    private LinearLayout weeks;
    // 箭头
    private ImageView prev, next;
    // 标题
    private RelativeLayout titleRl;

    /**
     * Read from the first attribute of the CalendarView styleable, true by default;
     * onFinishInflate hides the title row when it is false.
     */
    private boolean isShowTitle;
    private TextView date;

    /**
     * Called by the date title's listener at click time, so it can be set before or after the grid
     * is drawn.
     */
    private View.OnClickListener clickListener;

    /**
     * Kept within the displayed month but not on a fixed day: each recompute ends on the last day,
     * then steps a month back and forth, and month steps clamp the day. From a 31st, the round
     * trip through a 30-day month ends on the 30th.
     */
    private Calendar calendar;

    private OnDateSelectedListener onDateSelectedListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the obtained array is the first attribute of the styleable; recycle comes
        // after the only read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0);
        isShowTitle = a.getBoolean(0, true);
        a.recycle();
        // Inflates the layout straight into this LinearLayout, then init fills the month fields
        // that drawWeeks later reads.
        inflate(getContext(), R.layout.custom_view_calender, this);
        init();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public void setOnTitleClick(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets today's day, month (1 to 12) and year in both the fixed fields and the displayed-month
     * fields, then derives the month layout from the same Calendar. Weekdays are DAY_OF_WEEK - 1,
     * so Sunday is 0 and Saturday 6.
     */
    private void init() {
        // 当前日期
        calendar = Calendar.getInstance();
        day = currentDay = calendar.get(Calendar.DATE);
        month = currentMonth = calendar.get(Calendar.MONTH) + 1;
        year = currentYear = calendar.get(Calendar.YEAR);
        week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // 以1号开始
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        // The weekday of the 1st decides the leading blank cells in drawWeeks through
        // getFirstWeekDays.
        firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        currentDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, currentDaysOfMonth);
        lastDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Steps back one month only to read that month's length for the leading cells, then
        // forward again so calendar stays in the shown month.
        calendar.add(Calendar.MONTH, -1);
        prevDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so the lookups and the first drawWeeks happen
        // here rather than in the constructor.
        titleRl = (RelativeLayout) findViewById(R.id.rl_title);
        prev = (ImageView) findViewById(R.id.iv_prev);
        next = (ImageView) findViewById(R.id.iv_next);
        weeks = (LinearLayout) findViewById(R.id.weeks);
        date = (TextView) findViewById(R.id.tv_date);

        if (!isShowTitle) {
            titleRl.setVisibility(GONE);
        }
        drawWeeks();
    }

    // 切换到上一个月
    private void prev() {
        // Same recompute as init, one month earlier; currentDay takes the clamped day of the moved
        // calendar. No redraw happens here; the arrow listener calls drawWeeks after it.
        calendar.add(Calendar.MONTH, -1);
        currentDay = calendar.get(Calendar.DATE);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentYear = calendar.get(Calendar.YEAR);
        week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        currentDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, currentDaysOfMonth);
        lastDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.MONTH, -1);
        prevDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, 1);
    }

    // 切换到下一个月
    private void next() {
        // Mirror of prev for the following month, also left to the caller to redraw.
        calendar.add(Calendar.MONTH, 1);
        currentDay = calendar.get(Calendar.DATE);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentYear = calendar.get(Calendar.YEAR);
        week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        currentDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, currentDaysOfMonth);
        lastDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.MONTH, -1);
        prevDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, 1);
    }

    /**
     * Moves the displayed month by numbers, negative values going back, recomputes the month
     * fields like prev and next do, and redraws the grid at once.
     */
    public void changeMonth(int numbers) {
        calendar.add(Calendar.MONTH, numbers);
        currentDay = calendar.get(Calendar.DATE);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentYear = calendar.get(Calendar.YEAR);
        week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        currentDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, currentDaysOfMonth);
        lastDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.MONTH, -numbers);
        prevDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, numbers);
        drawWeeks();
    }


    /**
     * Rebuilds the whole grid: old rows are removed, the title becomes year-month with an unpadded
     * month, and the three header listeners are set again each time. The arrow listeners call prev
     * or next and then redraw.
     */
    private void drawWeeks() {
        weeks.removeAllViews();
        date.setText(currentYear + "-" + currentMonth);
        date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                prev();
                drawWeeks();
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
                drawWeeks();
            }
        });

        int startDays = getFirstWeekDays();
        // countRow below is (days - startDays - endDays) / 7 + 2; for a 31-day month starting on a
        // Monday (startDays 7) and ending on a Wednesday (endDays 2) that is 22 / 7 + 2 = 5 rows,
        // holding 1-7 through 29-31.
        int endDays = getLastWeekDays();
        // 加1 是因为要显示出最后一周
        int countRow = (currentDaysOfMonth - startDays - endDays) / 7 + 1 + 1;
        // start carries the day number across rows: after row 0 it equals the last day shown
        // there, and each later row keeps counting from it.
        int start = 0;
        for (int i = 0; i < countRow; i++) {
            // Each row is a fresh inflation; its cells are the LinearLayout children of ll_week,
            // each holding a textView.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_calender_week, null);
            LinearLayout ll_week = (LinearLayout) view.findViewById(R.id.ll_week);
            if (i != 0) {
                int childCount = ll_week.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    LinearLayout ll_day = (LinearLayout) ll_week.getChildAt(j);
                    final TextView textView = (TextView) ll_day.findViewById(R.id.textView);
                    start++;
                    // Past the month's end, numbering restarts at 1, isNextMonth is set and the
                    // rest of this row keeps its inflated state; in any later row every cell is
                    // hidden but still numbered and tagged.
                    if (start > currentDaysOfMonth) {
                        isNextMonth = true;
                        start = 1;
                        break;
                    } else {
                        if (isNextMonth) {
                            // 隐藏其他月份的天
                            textView.setVisibility(INVISIBLE);
                        }
                    }
                    // year, month and day hold today's date and never change after init, so
                    // today's cell is highlighted only while today's month is displayed.
                    if (year == currentYear && month == currentMonth && start == day) {
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor8));
                        textView.setBackgroundResource(R.drawable.bg_btn_calendar_selected);
                    }
                    textView.setText("" + start);

                    String currentMonthStr = currentMonth < 10 ? "0" + currentMonth : currentMonth + "";
                    String currentStartStr = start < 10 ? "0" + start : start + "";
                    // The tag is zero-padded year-MM-dd, e.g. month 3, day 5 gives year-03-05;
                    // drawStatus looks statuses up by this exact string.
                    textView.setTag(currentYear + "-" + currentMonthStr + "-" + currentStartStr);
                    // start keeps changing in later iterations, so the handler uses this final
                    // copy; currentYear and currentMonth are read when the click happens.
                    final int finalStart = start;
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // clear resets every cell first, so only one cell stays highlighted.
                            // The listener gets a zero-based month, matching Calendar.MONTH.
                            clear();
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor8));
                            textView.setBackgroundResource(R.drawable.bg_btn_calendar_selected);
                            if (onDateSelectedListener != null) {
                                onDateSelectedListener.onDateSelected(currentYear, currentMonth - 1, finalStart);
                            }
                        }
                    });
                }
            } else {
                // 有些月份开头日期不从第一天开始
                int childCount = ll_week.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    LinearLayout ll_day = (LinearLayout) ll_week.getChildAt(j);
                    final TextView textView = (TextView) ll_day.findViewById(R.id.textView);
                    // temp is the number of cells before the 1st: getFirstWeekDays gives 7 for a
                    // Monday start (no blanks) and 1 for a Sunday start (six blanks), so column 0
                    // is Monday.
                    int temp = 7 - startDays;
                    boolean setTag = true;
                    if (j < temp) {
                        // Leading cells hold the earlier month's closing days, hidden and
                        // untagged; with temp 3 and prevDaysOfMonth 30 they read 28, 29, 30, then
                        // 1 falls in column 3.
                        start = prevDaysOfMonth - temp + j + 1;
                        textView.setVisibility(INVISIBLE);
                        setTag = false;
                    } else if (j == temp) {
                        start = 1;
                    } else {
                        start++;
                    }
                    if (year == currentYear && month == currentMonth && start == day) {
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor8));
                        textView.setBackgroundResource(R.drawable.bg_btn_calendar_selected);
                    }
                    textView.setText("" + start);
                    String currentMonthStr = currentMonth < 10 ? "0" + currentMonth : currentMonth + "";
                    String currentStartStr = start < 10 ? "0" + start : start + "";
                    if (setTag) {
                        textView.setTag(currentYear + "-" + currentMonthStr + "-" + currentStartStr);
                    }
                    final int finalStart = start;
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clear();
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor8));
                            textView.setBackgroundResource(R.drawable.bg_btn_calendar_selected);
                            if (onDateSelectedListener != null) {
                                onDateSelectedListener.onDateSelected(currentYear, currentMonth - 1, finalStart);
                            }
                        }
                    });
                }
            }
            weeks.addView(view);
        }
        // Reset so that the next rebuild starts numbering in the current month.
        isNextMonth = false;
    }

    /**
     * Writes a status into the textStatus view of each cell whose tag is a key in map, leaving the
     * other cells as they were. It walks the rows drawWeeks built, recomputing countRow the same
     * way, so both must see the same month fields.
     */
    public void drawStatus(Map<String, String> map) {
        int startDays = getFirstWeekDays();
        int endDays = getLastWeekDays();
        int countRow = (currentDaysOfMonth - startDays - endDays) / 7 + 1 + 1;
        for (int i = 0; i < countRow; i++) {
            View view = weeks.getChildAt(i);
            LinearLayout ll_week = (LinearLayout) view.findViewById(R.id.ll_week);
            if (i - 0 == 0) {
                // 有些月份开头日期不从第一天开始
                int childCount = ll_week.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    LinearLayout ll_day = (LinearLayout) ll_week.getChildAt(j);
                    TextView textView = (TextView) ll_day.findViewById(R.id.textView);
                    TextView textStatus = (TextView) ll_day.findViewById(R.id.textStatus);
                    String status = map.get(textView.getTag());
                    if (status != null) {
                        textStatus.setText(status);
                        // Only the two literal status strings change the text color, each to its
                        // own fixed color; any other status keeps the cell's current color.
                        if (status.equals("正常")) {
                            textStatus.setTextColor(Color.parseColor("#32C5FF"));
                        } else if (status.equals("异常")) {
                            textStatus.setTextColor(Color.parseColor("#FF0000"));
                        }
                    }
                }
            } else {
                int childCount = ll_week.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    LinearLayout ll_day = (LinearLayout) ll_week.getChildAt(j);
                    TextView textView = (TextView) ll_day.findViewById(R.id.textView);
                    TextView textStatus = (TextView) ll_day.findViewById(R.id.textStatus);
                    String status = map.get(textView.getTag());
                    if (status != null) {
                        textStatus.setText(status);
                        if (status.equals("正常")) {
                            textStatus.setTextColor(Color.parseColor("#32C5FF"));
                        } else if (status.equals("异常")) {
                            textStatus.setTextColor(Color.parseColor("#FF0000"));
                        }
                    }
                }
            }
        }
        isNextMonth = false;
    }

    // 清除其他天的背景以及文字颜色
    private void clear() {
        // Walks every row and resets each cell to the unselected text color and background. It
        // treats each row's root view as the LinearLayout of day cells, the role ll_week has in
        // drawWeeks.
        int childCount = weeks.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout parent = (LinearLayout) weeks.getChildAt(i);
            int parentCount = parent.getChildCount();
            for (int j = 0; j < parentCount; j++) {
                LinearLayout child = (LinearLayout) parent.getChildAt(j);
                TextView textView = (TextView) child.findViewById(R.id.textView);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor1));
                textView.setBackgroundResource(R.drawable.bg_btn_calendar_unselect);
            }
        }
    }

    // 获取第一周有几天
    private int getFirstWeekDays() {
        // 默认星期从1开始 国外认为星期从星期天开始
        int result = 1;
        // Returns how many days of the month fall in the first Monday-to-Sunday row: 1 when the
        // 1st is a Sunday, otherwise 8 - firstDayWeek, e.g. a Thursday (4) gives 4 days, Thursday
        // to Sunday.
        if (firstDayWeek != 0) {
            // 不是星期天 计算第一周有几天
            result = 7 - firstDayWeek + 1;
        }
        return result;
    }

    // 获取最后一周有几天
    private int getLastWeekDays() {
        // Returns 1 when the month ends on a Sunday, otherwise lastDayWeek - 1, e.g. a Wednesday
        // (3) gives 2; the value only feeds the countRow formula.
        int result = 1;
        if (lastDayWeek != 0) {
            // 不是星期天 计算最后一周有几天
            result = lastDayWeek - 1;
        }
        return result;
    }

    /**
     * Receives the clicked day with a zero-based month, 0 for January, as passed by the cell click
     * handlers.
     */
    public interface OnDateSelectedListener {

        void onDateSelected(int year, int month, int day);

    }
}
