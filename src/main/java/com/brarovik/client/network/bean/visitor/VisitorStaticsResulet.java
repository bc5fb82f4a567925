package com.brarovik.client.network.bean.visitor;

/**
 * Number of visitors in one hour of the day.
 */
public class VisitorStaticsResulet {

    private int hours;
    private String number;

    public int getHours() {
        return hours;
    }

    public String getNumber() {
        return number;
    }
}
