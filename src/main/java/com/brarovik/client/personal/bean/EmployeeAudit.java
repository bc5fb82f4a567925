/*
 * Read-only record of a pending employee's name, phone, email, department name and photo; it has
 * no setters, so its fields are filled only from outside through reflection.
 */
package com.brarovik.client.personal.bean;

/**
 * An employee account waiting for approval.
 */
public class EmployeeAudit {

    private String name;
    private String phone;
    private String email;
    private String deptName;
    private String photo;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPhoto() {
        return photo;
    }
}
