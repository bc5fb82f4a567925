/*
 * Holds one selectable list entry: a display name, an id and a flag saying whether it is picked.
 * Each setter returns the same instance so calls can be chained.
 */
package com.brarovik.client.registerAndLogin.bean;

public class ChooseDepartmentBean {
    private String name;
    private String id;
    /**
     * True for the picked row; the role picker keeps at most one entry set after each tap.
     */
    private boolean isChoose;

    public ChooseDepartmentBean(String name, String id, boolean isChoose) {
        this.name = name;
        this.id = id;
        this.isChoose = isChoose;
    }

    public String getName() {
        return name;
    }

    public ChooseDepartmentBean setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public ChooseDepartmentBean setChoose(boolean choose) {
        isChoose = choose;
        return this;
    }

    public String getId() {
        return id;
    }

    public ChooseDepartmentBean setId(String id) {
        this.id = id;
        return this;
    }
}
