/*
 * Holds one day's alarm count: a number paired with a date kept as text, in snake_case fields
 * whose accessors keep the same spelling.
 */
package com.brarovik.client.network.bean.bat;

public class CountAlarmNumPo {
    private int alarm_num;
    private String date_day;

    public int getAlarm_num() {
        return alarm_num;
    }

    public void setAlarm_num(int alarm_num) {
        this.alarm_num = alarm_num;
    }

    public String getDate_day() {
        return date_day;
    }

    public void setDate_day(String date_day) {
        this.date_day = date_day;
    }
}
