/*
 * Pairs a boolean flag with a text description; setters return this for chaining, and the boolean
 * getter uses the isFlag form.
 */
package com.brarovik.client.network.bean;

public class AddAuthorzationBean {
    private boolean flag;
    private String desc;

    public AddAuthorzationBean(boolean flag, String desc) {
        this.flag = flag;
        this.desc = desc;
    }

    public boolean isFlag() {
        return flag;
    }

    public AddAuthorzationBean setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public AddAuthorzationBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
