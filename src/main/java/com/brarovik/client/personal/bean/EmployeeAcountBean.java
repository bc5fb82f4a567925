/*
 * Holds one employee row for account management: name, email, phone number, post and avatar, all
 * kept as plain strings. The constructor fills every field at once. Each setter replaces one field
 * and returns this, so several changes can be chained in one expression.
 */
package com.brarovik.client.personal.bean;

/**
 * 描述：员工账户管理中的员工列表
 */

public class EmployeeAcountBean {

    /**
     * 员工名
     */
    private String name;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 手机号
     */
    private String phoneNum;
    /**
     * 职务
     */
    private String post;
    /**
     * 头像
     */
    private String icon;

    /**
     * No field is checked, trimmed or parsed here; null or empty values are stored as given and
     * returned unchanged by the getters.
     */
    public EmployeeAcountBean(String name, String email, String phoneNum, String post, String icon) {
        this.name = name;
        this.email = email;
        this.phoneNum = phoneNum;
        this.post = post;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public EmployeeAcountBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public EmployeeAcountBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public EmployeeAcountBean setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    public String getPost() {
        return post;
    }

    public EmployeeAcountBean setPost(String post) {
        this.post = post;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public EmployeeAcountBean setIcon(String icon) {
        this.icon = icon;
        return this;
    }
}
