/*
 * Holds one overtime request for approval: requester, overtime span, remakes, status and the
 * creation and approval times, all read-only.
 */
package com.brarovik.client.network.bean.notice;

/**
 * An overtime request to approve (status 1 pending, 2 passed, 3 refused).
 */
public class WorkTimeResulet {

    private String id;
    private String name;
    private String accountId;
    private String headPortrait;
    private long overtimeStart;
    private long overtimeEnd;
    private String remakes;
    /**
     * status is an int, so an unset value reads 0, which is none of the three listed states; a
     * switch over 1, 2 and 3 needs a default branch for it.
     */
    private int status;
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

    public long getOvertimeStart() {
        return overtimeStart;
    }

    public long getOvertimeEnd() {
        return overtimeEnd;
    }

    public String getRemakes() {
        return remakes;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getApprovalTime() {
        return approvalTime;
    }
}
