/*
 * Holds one make-up punch request: id, employeeId, name, accountId and portrait, repairTime,
 * remakes, status and the creation and approval times, all read-only.
 */
package com.brarovik.client.network.bean.notice;

/**
 * A make-up punch request to approve.
 */
public class PatchCardResulet {

    private String id;
    private String employeeId;
    private String name;
    private String accountId;
    private String headPortrait;
    /**
     * repairTime, createTime and approvalTime are longs that read 0 when unset.
     */
    private long repairTime;
    private String remakes;
    /**
     * status is text compared with equals, unlike the int status of WorkTimeResulet.
     */
    private String status;
    private long createTime;
    private long approvalTime;

    public String getId() {
        return id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getName() {
        return name;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public long getRepairTime() {
        return repairTime;
    }

    public String getRemakes() {
        return remakes;
    }

    public String getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getApprovalTime() {
        return approvalTime;
    }
}
