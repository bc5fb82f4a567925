package com.brarovik.client.device.bean;

/**
 * Switch-curtain state and command.
 */
public class Glystro {

    public String type;
    public String swi;
}
