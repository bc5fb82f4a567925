/*
 * Carries one employee-day of attendance along with whose it is: name, department and portrait.
 * All fields are read-only, and the long times read as 0 when unset.
 */
package com.brarovik.client.network.bean.attendance;

/**
 * One day of an employee's attendance: the day (epoch seconds), punch times (epoch ms) and their
 * type codes.
 */
public class KqAttendanceStatisticsPo {

    /**
     * Seconds, not milliseconds: multiply by 1000 before passing it to millisecond date helpers,
     * e.g. 86400 becomes 86400000.
     */
    private long dateString;
    /**
     * signIn pairs with inWorkType and signBack with backWorkType; an absent time reads as 0.
     */
    private long signIn;
    private String inWorkType;
    private long signBack;
    private String backWorkType;
    private String employeeName;
    private String departmentName;
    private String headPortrait;

    public long getDateString() {
        return dateString;
    }

    public long getSignIn() {
        return signIn;
    }

    public String getInWorkType() {
        return inWorkType;
    }

    public long getSignBack() {
        return signBack;
    }

    public String getBackWorkType() {
        return backWorkType;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }
}
