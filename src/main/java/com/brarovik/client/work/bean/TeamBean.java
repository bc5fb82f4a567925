/*
 * Holds a team's name and id plus two UI flags: whether its delete icon shows and whether it is
 * selected. Every setter returns the bean, so calls can be chained.
 */
package com.brarovik.client.work.bean;

public class TeamBean {

    private String name;
    private boolean isShowDeleteIcon;
    private boolean isSelected;
    private String id;

    /**
     * Arguments come as name, id, then the two flags, which differs from the field order, so check
     * positions when calling.
     */
    public TeamBean(String name, String id, boolean isShowDeleteIcon, boolean isSelected) {
        this.name = name;
        this.id = id;
        this.isShowDeleteIcon = isShowDeleteIcon;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public TeamBean setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isShowDeleteIcon() {
        return isShowDeleteIcon;
    }

    public TeamBean setShowDeleteIcon(boolean showDeleteIcon) {
        isShowDeleteIcon = showDeleteIcon;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public TeamBean setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public String getId() {
        return id;
    }

    public TeamBean setId(String id) {
        this.id = id;
        return this;
    }
}
