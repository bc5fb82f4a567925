/*
 * Holds the signed-in user's profile and a list of per-company employee records. NetworkManager
 * reads the id, name and phone here and picks one list entry by the stored company index. The id
 * has no setter, so only deserialization sets it.
 */
package com.brarovik.client.network.bean.user;

import java.util.List;

/**
 * The logged-in user and their employee records, one per company.
 */
public class UserDetails {

    private String id;
    private String name;
    private String phone;
    private String sex;
    private String identityCard;
    private String headPortrait;
    /**
     * May be null or empty. NetworkManager then finds no employee record and falls back to the
     * user id or to the stored company id.
     */
    private List<BaseComEmployees> baseComEmployees;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public List<BaseComEmployees> getBaseComEmployees() {
        return baseComEmployees;
    }

    public void setBaseComEmployees(List<BaseComEmployees> baseComEmployees) {
        this.baseComEmployees = baseComEmployees;
    }
}
