/*
 * Holds a scene's name and an int icon value; both setters return the bean so calls can be
 * chained.
 */
package com.brarovik.client.work.bean;

public class ScenesBean {

    private String name;
    private int icon;


    public String getName() {
        return name;
    }

    public ScenesBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public ScenesBean setIcon(int icon) {
        this.icon = icon;
        return this;
    }
}
