package com.brarovik.client.device.bean;

/**
 * Temperature and humidity sensor state.
 */
public class HumitureSensor {

    public String CurrentTemperature;
    public String CurrentHumidity;
}
