/*
 * Maps each device maker to a single-digit string code, from "0" to "2".
 */
package com.brarovik.client.constants;

/**
 * 设备厂商
 */
public class DeviceManufacturer {
    public static final String MANUFACTURER_LIERDA = "0"; //立尔达
    public static final String MANUFACTURER_HONYAR = "1"; //浩亚
    public static final String MANUFACTURER_AQARA = "2"; //AQA
}
