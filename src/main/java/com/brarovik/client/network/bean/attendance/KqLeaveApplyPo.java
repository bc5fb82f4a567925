/*
 * Holds one leave request: leave name, start and end, status, remarks and creation time, exposed
 * by getters only.
 */
package com.brarovik.client.network.bean.attendance;

/**
 * A leave request of the current employee.
 */
public class KqLeaveApplyPo {

    private String leaveName;
    /**
     * Start, end and createTime are primitive longs, so a missing value reads as 0 rather than
     * null.
     */
    private long leaveStart;
    private long leaveEnd;
    private String status;
    private String remakes;
    private long createTime;

    public String getLeaveName() {
        return leaveName;
    }

    public long getLeaveStart() {
        return leaveStart;
    }

    public long getLeaveEnd() {
        return leaveEnd;
    }

    public String getStatus() {
        return status;
    }

    public String getRemakes() {
        return remakes;
    }

    public long getCreateTime() {
        return createTime;
    }
}
