/*
 * Carries one sign record: owner and organisation ids, a numeric date and week value, to-work and
 * off-work times, punch types and addresses, a work type, an overtime amount and an int work
 * value. Every setter returns this so several fields can be changed in one chained expression, and
 * no setter checks or converts what it stores.
 */
package com.brarovik.client.homepage.bean;

public class SignResultBean {
    private String id;
    private String userId;
    /**
     * Numeric, unlike the text time fields below; no unit or range is checked, so whatever long
     * the caller passes is kept as is.
     */
    private long date;
    private int week;
    /**
     * Times are stored as strings and never parsed here, so their format is whatever the producer
     * supplied.
     */
    private String toWorkTime;
    private String offWorkTime;
    /**
     * The to and off punch types are independent strings; setting one leaves the other untouched.
     */
    private String toPunchType;
    private String offPunchType;
    private String punchToAddress;
    private String workType;
    /**
     * A long, while workType is a string and work an int; the three are separate values with
     * nothing in this class tying them together.
     */
    private long overtime;
    private String punchOffAddress;
    private String orgId;
    private String faceUserId;
    private int work;

    /**
     * Arguments are positional in field order; date and overtime are both long and week and work
     * both int, so swapping either pair compiles and silently stores the wrong values.
     */
    public SignResultBean(String id, String userId, long date, int week, String toWorkTime, String offWorkTime, String toPunchType, String offPunchType, String punchToAddress, String workType, long overtime, String punchOffAddress, String orgId, String faceUserId, int work) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.week = week;
        this.toWorkTime = toWorkTime;
        this.offWorkTime = offWorkTime;
        this.toPunchType = toPunchType;
        this.offPunchType = offPunchType;
        this.punchToAddress = punchToAddress;
        this.workType = workType;
        this.overtime = overtime;
        this.punchOffAddress = punchOffAddress;
        this.orgId = orgId;
        this.faceUserId = faceUserId;
        this.work = work;
    }

    public String getId() {
        return id;
    }

    /**
     * Returning this lets calls chain, so new SignResultBean(...).setId(a).setUserId(b) updates
     * both fields on the same object.
     */
    public SignResultBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public SignResultBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public long getDate() {
        return date;
    }

    public SignResultBean setDate(long date) {
        this.date = date;
        return this;
    }

    public int getWeek() {
        return week;
    }

    public SignResultBean setWeek(int week) {
        this.week = week;
        return this;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    public SignResultBean setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
        return this;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }

    public SignResultBean setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
        return this;
    }

    public String getToPunchType() {
        return toPunchType;
    }

    public SignResultBean setToPunchType(String toPunchType) {
        this.toPunchType = toPunchType;
        return this;
    }

    public String getOffPunchType() {
        return offPunchType;
    }

    public SignResultBean setOffPunchType(String offPunchType) {
        this.offPunchType = offPunchType;
        return this;
    }

    public String getPunchToAddress() {
        return punchToAddress;
    }

    public SignResultBean setPunchToAddress(String punchToAddress) {
        this.punchToAddress = punchToAddress;
        return this;
    }

    public String getWorkType() {
        return workType;
    }

    public SignResultBean setWorkType(String workType) {
        this.workType = workType;
        return this;
    }

    public long getOvertime() {
        return overtime;
    }

    public SignResultBean setOvertime(long overtime) {
        this.overtime = overtime;
        return this;
    }

    public String getPunchOffAddress() {
        return punchOffAddress;
    }

    public SignResultBean setPunchOffAddress(String punchOffAddress) {
        this.punchOffAddress = punchOffAddress;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public SignResultBean setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public String getFaceUserId() {
        return faceUserId;
    }

    public SignResultBean setFaceUserId(String faceUserId) {
        this.faceUserId = faceUserId;
        return this;
    }

    public int getWork() {
        return work;
    }

    public SignResultBean setWork(int work) {
        this.work = work;
        return this;
    }
}
