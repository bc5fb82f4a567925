/*
 * Holds one room booking with its item, times, orderStatus and proposer details; orderStatus is
 * the only field with a setter, so it alone can change after the record is filled.
 */
package com.brarovik.client.network.bean.meeting;

/**
 * A booking of a meeting room time slot.
 */
public class MtOrderRecord {

    private String mtName;
    private String item;
    /**
     * startTime and the appointment bounds are longs that read 0 when unset.
     */
    private long startTime;
    private long appointmentStartTime;
    private long appointmentEndTime;
    private String orderStatus;
    private String proposerName;
    private String proposerPhone;
    private String proposerPicture;
    private String proposerSection;

    public String getMtName() {
        return mtName;
    }

    public String getItem() {
        return item;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public long getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Replaces the stored status with no check, so any string, null included, is kept as given.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getProposerPhone() {
        return proposerPhone;
    }

    public String getProposerPicture() {
        return proposerPicture;
    }

    public String getProposerSection() {
        return proposerSection;
    }
}
