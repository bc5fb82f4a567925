/*
 * Wraps SimpleDateFormat and Calendar for the app's date text and times, all in the device's
 * default time zone. Each formatting and parsing method goes through format(), which builds a new
 * Chinese-locale formatter per call and falls back to yyyy-MM-dd HH:mm:ss when the pattern is null
 * or empty. The day and month bound methods reset fields of a Calendar built from the given date.
 */
package com.brarovik.client.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: formatting and parsing of the dates the screens show and send.
 */
public class DateUtil {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to 星期日.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * A new formatter on each call keeps callers on different threads from sharing one, because
     * SimpleDateFormat keeps state while it formats and parses.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_FORMAT : pattern, Locale.CHINA);
    }

    /**
     * 当前时间按格式输出
     */
    public static String getDateAndTime(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * 毫秒时间按格式输出 (an empty pattern gives yyyy-MM-dd HH:mm:ss)
     */
    public static String getDateAndTime(String pattern, long time) {
        return format(pattern).format(new Date(time));
    }

    /**
     * 毫秒时间按格式输出 (its callers handle ParseException)
     */
    public static String longToString(long time, String pattern) throws ParseException {
        return format(pattern).format(new Date(time));
    }

    public static String dateToString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static long stringToLong(String time, String pattern) throws ParseException {
        // Throws ParseException when the text does not match the pattern, e.g. "2021/03/05"
        // against yyyy-MM-dd.
        return format(pattern).parse(time).getTime();
    }

    public static Date stringToDate(String time, String pattern) throws ParseException {
        return format(pattern).parse(time);
    }

    /**
     * 日期字符串转毫秒时间戳; a string that does not match the pattern gives 0
     */
    public static long date2TimeStamp(String date, String pattern) {
        try {
            return format(pattern).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 当前日期的单项: single_year, single_month (1-12), single_day, single_hour, single_minute
     */
    public static int getSingleDate(String type) {
        Calendar calendar = Calendar.getInstance();
        switch (type) {
            case "single_year":
                return calendar.get(Calendar.YEAR);
            case "single_month":
                // Calendar.MONTH counts from 0, so March gives 2 and is returned as 3.
                return calendar.get(Calendar.MONTH) + 1;
            case "single_day":
                return calendar.get(Calendar.DAY_OF_MONTH);
            case "single_hour":
                return calendar.get(Calendar.HOUR_OF_DAY);
            case "single_minute":
                return calendar.get(Calendar.MINUTE);
            default:
                // Unknown type names give 0.
                return 0;
        }
    }

    /**
     * 毫秒时间的单项, e.g. pattern "yyyy", "MM", "dd", "HH", "mm"
     */
    public static int getSingleDate(long time, String pattern) {
        // The formatted text is read as a number: pattern "MM" in March gives "03" and so 3; a
        // pattern that yields non-digits throws NumberFormatException.
        return Integer.parseInt(format(pattern).format(new Date(time)));
    }

    /**
     * 今天是星期几
     */
    public static String getWeek() {
        Calendar calendar = Calendar.getInstance();
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 某天是星期几: the day as yyyy-MM-dd (or yyyy-M-d), or as epoch seconds/milliseconds digits
     */
    public static String getWeekOfOneDay(String day) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format("yyyy-MM-dd").parse(day));
        } catch (ParseException e) {
            // Reached when the text is not a yyyy-MM-dd date; only all-digit text is accepted
            // after that.
            if (day == null || !day.matches("\\d+")) {
                return "";
            }
            long time = Long.parseLong(day);
            // Ten digits or fewer are read as seconds and scaled to milliseconds, so "1600000000"
            // becomes 1600000000000; longer digit strings are taken as milliseconds.
            calendar.setTimeInMillis(day.length() <= 10 ? time * 1000L : time);
        }
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 当前日期按格式输出, 后跟星期
     */
    public static String getDateAndWeek(String pattern) {
        return getDateAndTime(pattern) + " " + getWeek();
    }

    /**
     * 当天 00:00:00.000 的毫秒时间
     */
    public static long getMin(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 当天 23:59:59.999 的毫秒时间
     */
    public static long getMax(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 当月第一天 00:00:00.000 的毫秒时间
     */
    public static long getMonthBegin(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The actual minimum day of a month is 1, so this moves to the first day before getMin
        // clears the time.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return getMin(calendar.getTime());
    }

    /**
     * 当月最后一天 23:59:59.999 的毫秒时间
     */
    public static long getMonthEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The actual maximum depends on month and year, e.g. 29 for February 2024 and 28 for
        // February 2023.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getMax(calendar.getTime());
    }

    /**
     * 两个时间相差的月数 (to minus from; negative when to is earlier)
     */
    public static int getMonthSpace(long from, long to) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(from);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(to);
        // Only year and month count and days are ignored: from 2020-11-30 to 2021-02-01 gives
        // (2021 − 2020) × 12 + 1 − 10 = 3.
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }
}
