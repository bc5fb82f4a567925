package com.brarovik.client.device.bean;

/**
 * Air conditioner command sent as JSON.
 */
public class AirCondition {

    public String type;
    public String swi;
    public String windSpeed;
    public String workMode;
    public String temp;
}
