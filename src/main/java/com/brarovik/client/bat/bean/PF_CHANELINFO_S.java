/*
 * Holds one channel's settings and status as public mutable fields: ints for ids, state, type and
 * record state, and strings for uid, name, address, position points and latest record time.
 * nDeviceId is a plain id, and nothing here ties it to the PF_DEVICE_S stored beside the channel
 * array in PF_DEVICEINFO_S.
 */
package com.brarovik.client.bat.bean;

public class PF_CHANELINFO_S {


    public int nId;
    public int nChannelState;
    public int nChannelType;
    public int nMapId;
    public int nDeviceId;
    public int nMduId;
    public int nNruId;
    public int nIauId;
    public int nRecordState;
    public String szChannelUid;
    public String szPosition;
    public String szPoint1;
    public String szPoint2;
    public String szChannelName;
    public String szChannelIp;
    public String szChannelMac;
    public String szLatestRecordTime;

    @Override
    public String toString() {
        // All seventeen fields are printed in declaration order, with string values in single
        // quotes and unset strings shown as 'null'.
        return "PF_CHANELINFO_S{" +
                "nId=" + nId +
                ", nChannelState=" + nChannelState +
                ", nChannelType=" + nChannelType +
                ", nMapId=" + nMapId +
                ", nDeviceId=" + nDeviceId +
                ", nMduId=" + nMduId +
                ", nNruId=" + nNruId +
                ", nIauId=" + nIauId +
                ", nRecordState=" + nRecordState +
                ", szChannelUid='" + szChannelUid + '\'' +
                ", szPosition='" + szPosition + '\'' +
                ", szPoint1='" + szPoint1 + '\'' +
                ", szPoint2='" + szPoint2 + '\'' +
                ", szChannelName='" + szChannelName + '\'' +
                ", szChannelIp='" + szChannelIp + '\'' +
                ", szChannelMac='" + szChannelMac + '\'' +
                ", szLatestRecordTime='" + szLatestRecordTime + '\'' +
                '}';
    }
}
