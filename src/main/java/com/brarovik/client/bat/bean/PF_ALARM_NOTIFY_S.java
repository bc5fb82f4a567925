/*
 * Holds one alarm notification as public mutable fields with no constructor logic or validation,
 * so every int starts at 0 and every string at null until a caller fills it.
 */
package com.brarovik.client.bat.bean;

public class PF_ALARM_NOTIFY_S {
    public int nAlarmId;
    public int nAlarmTypeCode;
    public String szAlarmTypeName;
    public int nRankCode;
    public String szRankName;
    public int nDeviceTypeCode;
    public String szUid;
    public String szDeviceName;
    public String szChannelName;
    public String szSite;
    public String szTime;

    @Override
    public String toString() {
        // Strings print inside single quotes and ints print bare, so an unset szSite shows as
        // szSite='null' rather than failing.
        return "PF_ALARM_NOTIFY_S{" +
                "nAlarmId=" + nAlarmId +
                ", nAlarmTypeCode=" + nAlarmTypeCode +
                ", szAlarmTypeName='" + szAlarmTypeName + '\'' +
                ", nRankCode=" + nRankCode +
                ", szRankName='" + szRankName + '\'' +
                ", nDeviceTypeCode=" + nDeviceTypeCode +
                ", szUid='" + szUid + '\'' +
                ", szDeviceName='" + szDeviceName + '\'' +
                ", szChannelName='" + szChannelName + '\'' +
                ", szSite='" + szSite + '\'' +
                ", szTime='" + szTime + '\'' +
                '}';
    }
}
