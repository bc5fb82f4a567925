/*
 * Represents a repeat rule as text: shared instances for once, hour, month and year, or a
 * week[...] string that lists day indexes from 0 (Sunday) to 6 (Saturday). week turns day bit
 * flags into that text, getDays turns the text back into flags, and parse maps text to a shared
 * instance or a new week instance.
 */
package galbetia.matrix.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 时间周期规则
 */
@SuppressWarnings("unused")
public class TimeCycle {
    /**
     * Matches any text that starts with "week[" and ends with "]".
     */
    private static final String WEEK_REGEX = "^week\\[.*\\]$";

    /**
     * 一次性触发
     */
    public static final TimeCycle ONCE = new TimeCycle("once");
    /**
     * 每小时触发
     */
    public static final TimeCycle HOUR = new TimeCycle("hour");
    /**
     * 每月触发
     */
    public static final TimeCycle MONTH = new TimeCycle("month");
    /**
     * 每年触发
     */
    public static final TimeCycle YEAR = new TimeCycle("year");

    public static final int WEEK_SUNDAY = 0x01;
    public static final int WEEK_MONDAY = 0x02;
    public static final int WEEK_TUESDAY = 0x04;
    public static final int WEEK_WEDNESDAY = 0x08;
    public static final int WEEK_THURSDAY = 0x10;
    public static final int WEEK_FRIDAY = 0x20;
    public static final int WEEK_SATURDAY = 0x40;

    private static final int[] WEEK_DAYS = new int[]{WEEK_SUNDAY, WEEK_MONDAY, WEEK_TUESDAY, WEEK_WEDNESDAY, WEEK_THURSDAY, WEEK_FRIDAY, WEEK_SATURDAY};

    String content;

    private TimeCycle(String content) {
        this.content = content;
    }

    public boolean isWeek() {
        return content.matches(WEEK_REGEX);
    }

    public int getDays() {
        int result = 0;
        if (isWeek()) {
            for (int i = 0; i < WEEK_DAYS.length; i++) {
                // Checks each index with contains; for example, "week[1,5]" gives 0x02 | 0x20 =
                // 0x22.
                if (content.contains(String.valueOf(i))) {
                    result |= WEEK_DAYS[i];
                }
            }
        }
        return result;
    }

    public static TimeCycle week(int weekFlags) {
        List<Integer> days = new ArrayList<>();
        // 每周
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            if ((WEEK_DAYS[i] & weekFlags) != 0) {
                // 对应一周的某天
                days.add(i);
            }
        }
        // Example: flags 0x22 collect days [1, 5], and removing whitespace gives "week[1,5]";
        // flags 0 give "week[]".
        return new TimeCycle("week" + Arrays.toString(days.toArray()).replaceAll("\\s+", ""));
    }

    public static TimeCycle parse(String content) {
        // Fixed cycles return the shared instances, but each week text returns a new object, so
        // identity checks only work for fixed cycles.
        if (ONCE.content.equals(content)) {
            return ONCE;
        } else if (HOUR.content.equals(content)) {
            return HOUR;
        } else if (MONTH.content.equals(content)) {
            return MONTH;
        } else if (YEAR.content.equals(content)) {
            return YEAR;
        } else if (content.matches(WEEK_REGEX)) {
            return new TimeCycle(content);
        }
        // Unmatched text returns null; null content throws NullPointerException at the matches
        // call.
        return null;
    }

}
