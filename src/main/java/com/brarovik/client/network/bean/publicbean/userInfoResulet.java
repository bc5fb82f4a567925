/*
 * Holds one employee's personal data, account, department, position, workType, status and
 * updateTime, all read-only with no setter.
 */
package com.brarovik.client.network.bean.publicbean;

/**
 * Details of an employee.
 */
public class userInfoResulet {

    private String name;
    private String sex;
    private String identityCard;
    private String email;
    private String headPortrait;
    private String accountId;
    /**
     * departmentName and positionName are display strings only; this class carries no department
     * or position id.
     */
    private String departmentName;
    private String positionName;
    private String workType;
    /**
     * status and workType are text compared with equals, and updateTime is a long that reads 0
     * when unset.
     */
    private String status;
    private long updateTime;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getWorkType() {
        return workType;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
