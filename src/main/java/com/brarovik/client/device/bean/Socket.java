/*
 * Two public string fields, type and swi, and no methods.
 */
package com.brarovik.client.device.bean;

/**
 * Socket command.
 */
public class Socket {

    public String type;
    public String swi;
}
