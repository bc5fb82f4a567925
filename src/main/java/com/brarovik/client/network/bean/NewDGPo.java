package com.brarovik.client.network.bean;

/**
 * State of one device in a device group.
 */
public class NewDGPo {

    private String sourceId;
    private String typ;
    private String dev_status;

    public String getSourceId() {
        return sourceId;
    }

    public String getTyp() {
        return typ;
    }

    public String getDev_status() {
        return dev_status;
    }
}
