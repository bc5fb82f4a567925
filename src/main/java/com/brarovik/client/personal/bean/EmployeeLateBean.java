/*
 * Holds an employee name with late-arrival and early-leave times, each stored as a preformatted
 * string rather than as a time value. The constructor sets all three fields, and the chaining
 * setters replace one field at a time.
 */
package com.brarovik.client.personal.bean;

public class EmployeeLateBean {

    private String name;

    private String lateTime;

    private String leftEarlyTime;

    /**
     * No time is parsed or compared here, so any text, including null, is kept exactly as passed.
     */
    public EmployeeLateBean(String name, String lateTime, String leftEarlyTime) {
        this.name = name;
        this.lateTime = lateTime;
        this.leftEarlyTime = leftEarlyTime;
    }

    public String getName() {
        return name;
    }

    public EmployeeLateBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getLateTime() {
        return lateTime;
    }

    public EmployeeLateBean setLateTime(String lateTime) {
        this.lateTime = lateTime;
        return this;
    }

    public String getLeftEarlyTime() {
        return leftEarlyTime;
    }

    public EmployeeLateBean setLeftEarlyTime(String leftEarlyTime) {
        this.leftEarlyTime = leftEarlyTime;
        return this;
    }
}
