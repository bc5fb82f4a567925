package com.brarovik.client.network.bean.publicbean;

/**
 * The approver role of the current employee.
 */
public class AdminBean {

    private String approverType;

    public String getApproverType() {
        return approverType;
    }
}
