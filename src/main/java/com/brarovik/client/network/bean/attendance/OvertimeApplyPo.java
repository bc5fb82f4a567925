package com.brarovik.client.network.bean.attendance;

/**
 * Overtime of one day or month.
 */
public class OvertimeApplyPo {

    private String date;
    private int duration;

    public String getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }
}
