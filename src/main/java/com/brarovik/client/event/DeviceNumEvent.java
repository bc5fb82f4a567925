/*
 * Carries one int count, num, as a public field set by the constructor.
 */
package com.brarovik.client.event;

public class DeviceNumEvent {
    public int num;

    public DeviceNumEvent(int num) {
        this.num = num;
    }
}
