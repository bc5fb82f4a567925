/*
 * Holds one leave request for approval: id, name, accountId and portrait, leaveName, the leave
 * span, status and the creation and approval times, all read-only.
 */
package com.brarovik.client.network.bean.notice;

/**
 * A leave request to approve.
 */
public class AdminLeaveListResulet {

    private String id;
    private String name;
    private String accountId;
    private String headPortrait;
    private String leaveName;
    /**
     * leaveStart, leaveEnd, createTime and approvalTime are longs, so each reads 0 when unset.
     */
    private long leaveStart;
    private long leaveEnd;
    /**
     * status is a String here, unlike the int status of WorkTimeResulet, so compare it with
     * equals.
     */
    private String status;
    private long createTime;
    private long approvalTime;

    public String getId() {
        return id;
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

    public long getCreateTime() {
        return createTime;
    }

    public long getApprovalTime() {
        return approvalTime;
    }
}
