/*
 * Wraps an array of PF_DEVICEINFO_S entries with a device count kept apart from the array's own
 * length.
 */
package com.brarovik.client.bat.bean;

import java.util.Arrays;

public class PF_DEVICE_LIST_S {

    public PF_DEVICEINFO_S[] deviceInfo;
    public int nDeviceCount;

    @Override
    public String toString() {
        return "PF_DEVICE_LIST_S{" +
                "deviceInfo=" + Arrays.toString(deviceInfo) +
                ", nDeviceCount=" + nDeviceCount +
                '}';
    }
}
