/*
 * Has a getter for its one status string but no setter.
 */
package com.brarovik.client.device.bean;

/**
 * Key panel state.
 */
public class Pendel {

    private String status;

    public String getStatus() {
        return status;
    }
}
