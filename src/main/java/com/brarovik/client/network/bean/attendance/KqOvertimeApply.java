/*
 * Holds one overtime request: start, end, status, remarks and creation time, read through getters
 * only.
 */
package com.brarovik.client.network.bean.attendance;

/**
 * An overtime request of the current employee.
 */
public class KqOvertimeApply {

    /**
     * Longs default to 0, so an unset start or end reads as 0, not null.
     */
    private long overtimeStart;
    private long overtimeEnd;
    private String status;
    private String remakes;
    private long createTime;

    public long getOvertimeStart() {
        return overtimeStart;
    }

    public long getOvertimeEnd() {
        return overtimeEnd;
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
