/*
 * Holds one registration for approval: id, name, accountId, portrait, department, positionName,
 * status and addTime, all read-only.
 */
package com.brarovik.client.network.bean.notice;

/**
 * A registration to approve.
 */
public class userResulet {

    private String id;
    private String name;
    private String accountId;
    private String headPortrait;
    private String department;
    private String positionName;
    /**
     * status is text compared with equals, and addTime is a long that reads 0 when unset.
     */
    private String status;
    private long addTime;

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

    public String getDepartment() {
        return department;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getStatus() {
        return status;
    }

    public long getAddTime() {
        return addTime;
    }
}
