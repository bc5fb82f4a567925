/*
 * Holds one gate reading as read-only values: no setter or constructor here assigns a field, so
 * each getter returns what the object was filled with.
 */
package com.brarovik.client.network.bean.bat;

/**
 * One temperature record of a temperature gate (time in epoch seconds).
 */
public class DevFaceInfo {

    private long time;
    /**
     * Temperature is text, not a number, so any threshold check must parse it and handle null
     * first.
     */
    private String temperature;
    private String photoUrl;
    private String peopleName;
    private String name;
    private String orderName;

    public long getTime() {
        return time;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public String getName() {
        return name;
    }

    public String getOrderName() {
        return orderName;
    }
}
