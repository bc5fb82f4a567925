package com.brarovik.client.network.bean.user;

/**
 * An app permission of an employee.
 */
public class AppPri {

    private int id;

    public int getId() {
        return id;
    }
}
