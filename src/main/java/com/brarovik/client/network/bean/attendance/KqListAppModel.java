package com.brarovik.client.network.bean.attendance;

/**
 * Number of punches with one attendance flag.
 */
public class KqListAppModel {

    private String flag;
    private int count;

    public String getFlag() {
        return flag;
    }

    public int getCount() {
        return count;
    }
}
