package com.brarovik.client.network.bean.attendance;

/**
 * Leave taken of one leave type.
 */
public class LeaveStatisticsPo {

    private String leaveType;
    private int num;

    public String getLeaveType() {
        return leaveType;
    }

    public int getNum() {
        return num;
    }
}
