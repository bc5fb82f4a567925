/*
 * Pairs a leave kind's id with its display name, both read-only.
 */
package com.brarovik.client.network.bean.attendance;

/**
 * A kind of leave.
 */
public class KqLeaveType {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
