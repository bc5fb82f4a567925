/*
 * Pairs a device id string with an isHavePerson flag, both as public fields filled by the
 * constructor.
 */
package com.brarovik.client.event;

public class IsHavePerson {
    public String deviceId;
    public boolean isHavePerson;

    public IsHavePerson(String deviceId, boolean isHavePerson) {
        this.deviceId = deviceId;
        this.isHavePerson = isHavePerson;
    }
}
