/*
 * Holds one user's id and name with two time strings; the constructor sets all four and each
 * setter returns this so fields can be updated in a chain.
 */
package com.brarovik.client.network;

public class LateUserBean {
    private String id;
    private String userName;
    /**
     * Both times are plain strings; nothing here parses or compares them, so any ordering between
     * them is left to callers.
     */
    private String firstTime;
    private String lateTime;

    public LateUserBean(String id, String userName, String firstTime, String lateTime) {
        this.id = id;
        this.userName = userName;
        this.firstTime = firstTime;
        this.lateTime = lateTime;
    }

    public String getId() {
        return id;
    }

    public LateUserBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public LateUserBean setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public LateUserBean setFirstTime(String firstTime) {
        this.firstTime = firstTime;
        return this;
    }

    public String getLateTime() {
        return lateTime;
    }

    public LateUserBean setLateTime(String lateTime) {
        this.lateTime = lateTime;
        return this;
    }
}
