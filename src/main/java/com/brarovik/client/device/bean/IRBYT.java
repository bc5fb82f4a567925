package com.brarovik.client.device.bean;

/**
 * Infrared remote command: device type and key to send.
 */
public class IRBYT {

    public String type;
    public String send;
}
