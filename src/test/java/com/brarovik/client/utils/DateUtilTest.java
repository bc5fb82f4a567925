/*
 * Exercises DateUtil's formatting and parsing with fixed patterns, its bounds of a day and of a
 * month, the count of calendar months between two instants, and the weekday name of a day given as
 * date text or as epoch digits.
 */
package com.brarovik.client.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/** DateUtil with the patterns its callers use; times are built in the machine's time zone. */
public class DateUtilTest {

    private static long at(int year, int month, int day, int hour, int minute, int second, int milli) {
        Calendar c = Calendar.getInstance();
        // Without clear(), fields that are not set below would keep values from the current time.
        c.clear();
        // Calendar months are 0-based, so month 2 becomes 1, which is February.
        c.set(year, month - 1, day, hour, minute, second);
        c.set(Calendar.MILLISECOND, milli);
        return c.getTimeInMillis();
    }

    @Test
    public void formatsAndParsesTheCallersPatterns() throws Exception {
        // A leap day with a single-digit hour, minute and second, so the results show whether the
        // patterns pad them with zeros.
        long t = at(2024, 2, 29, 8, 5, 9, 123);
        assertEquals("2024-02-29 08:05", DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", t));
        assertEquals("08:05:09", DateUtil.getDateAndTime("HH:mm:ss", t));
        assertEquals("2024年02月29日", DateUtil.longToString(t, "yyyy年MM月dd日"));
        assertEquals("02月29日", DateUtil.dateToString(new Date(t), "MM月dd日"));
        // An empty pattern gives the full date and time.
        assertEquals("2024-02-29 08:05:09", DateUtil.getDateAndTime("", t));

        assertEquals(t, DateUtil.stringToLong("2024-02-29 08:05:09 123", "yyyy-MM-dd HH:mm:ss SSS"));
        // The pattern has no seconds, so they parse as zero.
        assertEquals(at(2024, 2, 29, 8, 5, 0, 0), DateUtil.stringToDate("2024-02-29 08:05", "yyyy-MM-dd HH:mm").getTime());
        // The pattern stops at seconds, so the parsed time lacks the 123 ms that t has.
        assertEquals(t - 123, DateUtil.date2TimeStamp("2024-02-29 08:05:09", "yyyy-MM-dd HH:mm:ss"));
        // A text that does not match the pattern gives 0.
        assertEquals(0, DateUtil.date2TimeStamp("08:05", "yyyy-MM-dd HH:mm:ss"));

        assertEquals(2024, DateUtil.getSingleDate(t, "yyyy"));
        // The month comes back as the number 2, not as the padded text 02.
        assertEquals(2, DateUtil.getSingleDate(t, "MM"));
        assertEquals(29, DateUtil.getSingleDate(t, "dd"));
        assertEquals(8, DateUtil.getSingleDate(t, "HH"));
        assertEquals(5, DateUtil.getSingleDate(t, "mm"));
    }

    @Test
    public void dayAndMonthBoundsAndMonthSpace() {
        Date leapDay = new Date(at(2024, 2, 29, 8, 5, 9, 123));
        assertEquals(at(2024, 2, 29, 0, 0, 0, 0), DateUtil.getMin(leapDay));
        assertEquals(at(2024, 2, 29, 23, 59, 59, 999), DateUtil.getMax(leapDay));
        assertEquals(at(2024, 2, 1, 0, 0, 0, 0), DateUtil.getMonthBegin(new Date(at(2024, 2, 10, 12, 0, 0, 0))));
        assertEquals(at(2024, 2, 29, 23, 59, 59, 999), DateUtil.getMonthEnd(new Date(at(2024, 2, 10, 12, 0, 0, 0))));
        // 2023 is not a leap year, so its February ends on the 28th.
        assertEquals(at(2023, 2, 28, 23, 59, 59, 999), DateUtil.getMonthEnd(new Date(at(2023, 2, 1, 0, 0, 0, 0))));
        // Given the last millisecond of a month, the month end is that same instant.
        assertEquals(at(2024, 12, 31, 23, 59, 59, 999), DateUtil.getMonthEnd(new Date(at(2024, 12, 31, 23, 59, 59, 999))));

        // Calendar months between, across a year and whatever the days.
        long nov30 = at(2023, 11, 30, 23, 0, 0, 0);
        long feb1 = at(2024, 2, 1, 0, 0, 0, 0);
        // Only calendar months count: November 2023 to February 2024 gives 3, although the span is
        // about 62 days. Swapping the arguments negates the result.
        assertEquals(3, DateUtil.getMonthSpace(nov30, feb1));
        assertEquals(-3, DateUtil.getMonthSpace(feb1, nov30));
        // Any two instants in the same month give 0.
        assertEquals(0, DateUtil.getMonthSpace(feb1, at(2024, 2, 29, 23, 0, 0, 0)));
    }

    @Test
    public void weekdayOfADayGivenAsDateOrEpochDigits() {
        // SignActivity builds "year-month-day" without leading zeros.
        assertEquals("星期二", DateUtil.getWeekOfOneDay("2024-3-5"));
        // Zero-padded month and day are accepted as well.
        assertEquals("星期四", DateUtil.getWeekOfOneDay("2024-02-29"));
        assertEquals("星期日", DateUtil.getWeekOfOneDay("2024-03-03"));
        // The temperature lists pass epoch seconds; milliseconds work too.
        long saturday = at(2024, 3, 9, 15, 30, 0, 0);
        assertEquals("星期六", DateUtil.getWeekOfOneDay(String.valueOf(saturday / 1000)));
        assertEquals("星期六", DateUtil.getWeekOfOneDay(String.valueOf(saturday)));
        // Text that is neither a date nor digits gives an empty string rather than an exception.
        assertEquals("", DateUtil.getWeekOfOneDay("明天"));
    }
}
