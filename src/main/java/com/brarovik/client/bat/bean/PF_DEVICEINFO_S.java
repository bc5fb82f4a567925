/*
 * Groups one device with its channels and a channel count; the count is a separate field that
 * nothing here checks against channelInfo.length.
 */
package com.brarovik.client.bat.bean;

import java.util.Arrays;

public class PF_DEVICEINFO_S {

    public  PF_DEVICE_S device;
    public  PF_CHANELINFO_S[] channelInfo;
    public int nChannelCount;

    @Override
    public String toString() {
        return "PF_DEVICEINFO_S{" +
                "device=" + device +
                ", channelInfo=" + Arrays.toString(channelInfo) +
                ", nChannelCount=" + nChannelCount +
                '}';
    }
}
