/*
 * Holds one device operation entry as read-only values; time is a long that reads 0 when unset,
 * and type is free text.
 */
package com.brarovik.client.network.bean.device;

/**
 * One operation on a device.
 */
public class DevRecord {

    private String devName;
    private String name;
    private String type;
    private long time;

    public String getDevName() {
        return devName;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
