package com.brarovik.client.network.bean;

/**
 * A booked time slot of a meeting room.
 */
public class MtOrderRecordPo {

    private String orderStatus;
    private String startTime;
    private String startTimeStr;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }
}
