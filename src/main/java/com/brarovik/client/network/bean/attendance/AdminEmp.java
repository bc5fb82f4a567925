/*
 * Data holder for one employee's attendance summary: id, name, department, head portrait value and
 * counts of normal and abnormal records. It only stores and returns values through plain getters
 * and setters, with no logic, defaults or validation beyond what Java gives fields.
 */
package com.brarovik.client.network.bean.attendance;

public class AdminEmp {

    private String employeeId;
    private String headPortrait;
    /**
     * Both counts are primitive ints, so a new or unfilled instance reports 0 rather than null,
     * and a missing value cannot be told apart from a real zero.
     */
    private int abnormalCount;
    private String departmentName;
    private String employeeName;
    private int normalCount;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getAbnormalCount() {
        return abnormalCount;
    }

    public void setAbnormalCount(int abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }
}
