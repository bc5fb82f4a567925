/*
 * Pairs a position id with its display name, both read-only strings without setters.
 */
package com.brarovik.client.network.bean.login;

/**
 * A job position.
 */
public class BaseEmpPosition {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
