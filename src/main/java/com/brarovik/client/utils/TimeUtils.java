/*
 * Turns a millisecond timestamp into a "how long ago" label and checks whether a timestamp is over
 * five whole days old. Both work by subtracting the timestamp from the current clock and comparing
 * the difference against fixed unit lengths.
 */
package com.brarovik.client.utils;

import java.util.Date;

public class TimeUtils {

    /**
     * Unit lengths in milliseconds: day is 86,400,000, month is 31 days (2,678,400,000) and year
     * is 372 days (32,140,800,000).
     */
    private static final long year = 32140800000L, month = 2678400000L, day = 86400000L, hour = 3600000L, minute = 60000L;

    /**
     * @param time 时间戳（毫秒）
     * @return 距现在多久的文字描述
     */
    public static String getTimeFormatText(long time) {
        Date date = new Date();
        long newTime = date.getTime();
        long oldTime = newTime - time;
        long temp;
        String tip = "";
        // Checks run from the largest unit down and use strict >, with integer division. Exactly
        // one hour gives 60分钟前, and 90 minutes gives 1小时前. A future time gives a negative
        // difference and falls through to 刚刚.
        if (oldTime > year) {
            temp = oldTime / year;
            tip = temp + "年前";
        } else if (oldTime > month) {
            temp = oldTime / month;
            tip = temp + "个月前";
        } else if (oldTime > day) {
            temp = oldTime / day;
            tip = temp + "天前";
        } else if (oldTime > hour) {
            temp = oldTime / hour;
            tip = temp + "小时前";
        } else if (oldTime > minute) {
            temp = oldTime / minute;
            tip = temp + "分钟前";
        } else {
            tip = "刚刚";
        }
        return tip;
    }

    /**
     * 判断距给定时间是否已超过5整天
     *
     * @param time 时间戳（毫秒）
     * @return true 超过5整天 false 未超过
     */
    public static boolean getTokenBeOver(long time) {
        boolean isLimit = false;
        Date date = new Date();
        long newTime = date.getTime();
        long oldTime = newTime - time;
        long temp;
        if (oldTime > year) {
            temp = oldTime / year;
            isLimit = true;
        } else if (oldTime > month) {
            temp = oldTime / month;
            isLimit = true;
        } else if (oldTime > day) {
            temp = oldTime / day;
            // Whole days are truncated, so 5.9 days gives 5 and returns false, while 6 days
            // returns true. Anything under one day stays false.
            isLimit = temp > 5;
        } else if (oldTime > hour) {
            temp = oldTime / hour;
        } else if (oldTime > minute) {
            temp = oldTime / minute;
        }
        return isLimit;
    }

}
