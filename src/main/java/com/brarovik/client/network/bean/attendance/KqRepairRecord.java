/*
 * Holds one make-up punch request: the requested punch time, status, remarks and creation time.
 */
package com.brarovik.client.network.bean.attendance;

/**
 * A make-up punch request of the current employee.
 */
public class KqRepairRecord {

    /**
     * A primitive long, so when absent it reads as 0 rather than null.
     */
    private long repairTime;
    private String status;
    private String remakes;
    private long createTime;

    public long getRepairTime() {
        return repairTime;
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
