package com.brarovik.client.network.bean.login;

/**
 * A saved employee record.
 */
public class BaseEmployee {

    private String id;

    public String getId() {
        return id;
    }
}
