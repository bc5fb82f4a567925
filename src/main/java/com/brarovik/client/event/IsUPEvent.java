/*
 * Pairs a device id string with an isUp flag, both as public fields filled by the constructor.
 */
package com.brarovik.client.event;

public class IsUPEvent {
    public String deviceId;
    public boolean isUp;

    public IsUPEvent(String deviceId, boolean isUp) {
        this.deviceId = deviceId;
        this.isUp = isUp;
    }
}
