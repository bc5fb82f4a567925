/*
 * Describes one temperature gate with its address, login, order name, type and counts, each
 * read-only through its getter; it implements Serializable, so a whole Device can be written and
 * read back as one object.
 */
package com.brarovik.client.network.bean.bat;

import java.io.Serializable;

/**
 * A temperature gate with its connection data and today's counts.
 */
public class Device implements Serializable {

    /**
     * No serialVersionUID is declared, so adding, removing or retyping a field changes the
     * computed one and older serialized copies fail to read back.
     */
    private String deviceId;
    private String deviceName;
    private String deviceIp;
    private int devicePort;
    private String account;
    private String password;
    /**
     * starStatus, count and high are ints that read 0 when unset, so a missing value looks the
     * same as a real zero.
     */
    private int starStatus;
    private String orderName;
    private String type;
    private int count;
    private int high;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public int getStarStatus() {
        return starStatus;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public int getHigh() {
        return high;
    }
}
