/*
 * Keeps one company's view of the user: ids and names for company, department and position, plus
 * account, email, workType, remakes, status, addTime and the appPri list. Most fields have setters
 * so the record can be edited in place; employeeId, companyName, status and appPri have only
 * getters.
 */
package com.brarovik.client.network.bean.user;

import java.util.List;

/**
 * The user's employee record in one company.
 */
public class BaseComEmployees {

    private String employeeId;
    private String companyId;
    private String companyName;
    private String accountId;
    private String departmentId;
    private String departmentName;
    private String positionId;
    private String positionName;
    private String email;
    private String workType;
    private String remakes;
    private String status;
    private long addTime;
    private List<AppPri> appPri;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Changes only the id; companyName keeps its old value and has no setter, so the two can
     * disagree after a change.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * departmentId and departmentName are set separately and nothing links them, so a caller
     * changing one must also set the other; positionId and positionName work the same way.
     */
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getRemakes() {
        return remakes;
    }

    public void setRemakes(String remakes) {
        this.remakes = remakes;
    }

    public String getStatus() {
        return status;
    }

    public long getAddTime() {
        return addTime;
    }

    /**
     * Stores addTime as given with no check; it reads 0 when never set.
     */
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns this list itself, so caller edits change the record; each AppPri carries only an int
     * id.
     */
    public List<AppPri> getAppPri() {
        return appPri;
    }
}
