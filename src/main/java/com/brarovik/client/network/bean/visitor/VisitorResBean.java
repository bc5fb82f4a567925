/*
 * Read-only details of one visit: the visitor's name, phone and photo, the inviting user's name,
 * the visit text and address, an arrival status string and two long times. No setters exist, so
 * only deserialization fills the fields; a missing time stays 0 and a missing string stays null.
 */
package com.brarovik.client.network.bean.visitor;

/**
 * Details of a visit.
 */
public class VisitorResBean {

    private String name;
    private String phone;
    private String photo;
    private String launchUserName;
    private String context;
    private String address;
    private String comeStatus;
    private long machineStart;
    private long machineEnd;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLaunchUserName() {
        return launchUserName;
    }

    public String getContext() {
        return context;
    }

    public String getAddress() {
        return address;
    }

    public String getComeStatus() {
        return comeStatus;
    }

    public long getMachineStart() {
        return machineStart;
    }

    public long getMachineEnd() {
        return machineEnd;
    }
}
