package com.brarovik.client.device.bean;

/**
 * Key panel command: the pressed key and the switch states.
 */
public class SWTK4 {

    public String type;
    public String key;
    public String sw1;
    public String sw2;
    public String sw3;
    public String sw4;
}
