/*
 * Holds one past authorization record with name, time, phone number, description and icon, all
 * strings filled by the constructor. Setters return the same instance, so several fields can be
 * changed in one chained expression.
 */
package com.brarovik.client.visitor.bean;

/**
 * 历史授权
 */

public class AuthorizationBean {
    private String name;
    /**
     * The time is kept as a string, so this class neither parses nor formats it, and whatever text
     * is stored comes back unchanged.
     */
    private String time;
    private String phoneNum;
    private String desc;
    private String icon;

    public AuthorizationBean(String name, String time, String phoneNum, String desc, String icon) {
        this.name = name;
        this.time = time;
        this.phoneNum = phoneNum;
        this.desc = desc;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public AuthorizationBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getTime() {
        return time;
    }

    public AuthorizationBean setTime(String time) {
        this.time = time;
        return this;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public AuthorizationBean setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public AuthorizationBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public AuthorizationBean setIcon(String icon) {
        this.icon = icon;
        return this;
    }
}
