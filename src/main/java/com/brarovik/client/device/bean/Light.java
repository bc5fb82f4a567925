package com.brarovik.client.device.bean;

/**
 * Light state and command.
 */
public class Light {

    public String type;
    public String swi;
    public String luminance;
    public String temperature;
}
