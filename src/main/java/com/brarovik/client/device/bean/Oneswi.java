package com.brarovik.client.device.bean;

/**
 * Single switch command.
 */
public class Oneswi {

    public String type;
    public String swi;
}
