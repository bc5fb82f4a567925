/*
 * Holds a string key and an int count; getId and setId read and write the sid field, and both
 * setters return this for chaining.
 */
package com.brarovik.client.network.bean;

public class CacheBean {
    private String sid;
    private int count;


    public CacheBean(String sid, int count) {
        this.sid = sid;
        this.count = count;
    }

    public String getId() {
        return sid;
    }

    public CacheBean setId(String sid) {
        this.sid = sid;
        return this;
    }

    public int getCount() {
        return count;
    }

    public CacheBean setCount(int count) {
        this.count = count;
        return this;
    }
}
