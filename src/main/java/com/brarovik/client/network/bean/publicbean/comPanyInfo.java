/*
 * Holds the current user's name, sex, identityCard and headPortrait together with one
 * BaseComEmployees entry per company, all read-only.
 */
package com.brarovik.client.network.bean.publicbean;

import com.brarovik.client.network.bean.user.BaseComEmployees;

import java.util.List;

/**
 * The current user with the companies they belong to.
 */
public class comPanyInfo {

    private String name;
    private String sex;
    private String identityCard;
    private String headPortrait;
    private List<BaseComEmployees> baseComEmployees;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    /**
     * Returns this list itself, so caller edits change this object; it may be null or empty.
     */
    public List<BaseComEmployees> getBaseComEmployees() {
        return baseComEmployees;
    }
}
