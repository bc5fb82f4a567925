package com.brarovik.client.device.bean;

/**
 * Six-way controller command.
 */
public class SixControl {

    public String type;
    public String swi;
}
