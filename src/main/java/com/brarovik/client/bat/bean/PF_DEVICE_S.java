/*
 * Holds one device's connection and status settings as public mutable fields: ids, state, group,
 * two ports, uid, IP address, login name and password, display name and MAC. Every int starts at 0
 * and every string at null until a caller sets it, and no field is checked against another.
 */
package com.brarovik.client.bat.bean;

public class PF_DEVICE_S {

    public int nId;
    public int nDeviceState;
    public int nGroupId;
    public int nDevicePort;
    public int nMduId;
    public int nNruId;
    public int nIauId;
    public int nHttpPort;
    public String szDeviceUid;
    public String szDeviceIp;
    public String szDeviceAuthname;
    public String szDeviceAuthpassword;
    public String szDeviceName;
    public String szNVRMac;

    @Override
    public String toString() {
        // All fourteen fields are printed in declaration order, with string values in single
        // quotes.
        return "PF_DEVICE_S{" +
                "nId=" + nId +
                ", nDeviceState=" + nDeviceState +
                ", nGroupId=" + nGroupId +
                ", nDevicePort=" + nDevicePort +
                ", nMduId=" + nMduId +
                ", nNruId=" + nNruId +
                ", nIauId=" + nIauId +
                ", nHttpPort=" + nHttpPort +
                ", szDeviceUid='" + szDeviceUid + '\'' +
                ", szDeviceIp='" + szDeviceIp + '\'' +
                ", szDeviceAuthname='" + szDeviceAuthname + '\'' +
                ", szDeviceAuthpassword='" + szDeviceAuthpassword + '\'' +
                ", szDeviceName='" + szDeviceName + '\'' +
                ", szNVRMac='" + szNVRMac + '\'' +
                '}';
    }
}
