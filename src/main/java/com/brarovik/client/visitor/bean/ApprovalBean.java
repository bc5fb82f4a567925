/*
 * Holds one approval entry, with a person's name, description, phone number, icon reference and an
 * int state, all set at once by the constructor. Each setter returns the same instance, so several
 * fields can be updated in one chained expression.
 */
package com.brarovik.client.visitor.bean;

/**
 * 用户审批
 */

public class ApprovalBean {
    private String name;
    private String desc;
    private String phoneNum;
    private String icon;
    /**
     * This is a plain int with no range enforced here, so its meaning depends entirely on the code
     * that reads it.
     */
    private int state;

    public ApprovalBean(String name, String desc, String phoneNum, String icon, int state) {
        this.name = name;
        this.desc = desc;
        this.phoneNum = phoneNum;
        this.icon = icon;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public ApprovalBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public ApprovalBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public ApprovalBean setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public ApprovalBean setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public int getState() {
        return state;
    }

    public ApprovalBean setState(int state) {
        this.state = state;
        return this;
    }
}
