package com.brarovik.client.device.bean;

/**
 * Curtain command sent as JSON.
 */
public class Curtain {

    public String type;
    public String swi;
}
