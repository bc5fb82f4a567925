// Stand-in for the Baidu Location SDK (com.baidu.location, not served): the settings of a
// LocationClient. The stand-in client keeps them but needs none of them to deliver its fix.
package com.baidu.location;

public class LocationClientOption {
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needDeviceDirect;
    boolean locationNotify;
    boolean ignoreKillProcess;
    boolean needLocationPoiList;
    boolean ignoreCacheException;
    boolean openGps;
    boolean needAltitude;
    boolean autoNotify;
    int autoNotifyMinTimeInterval;
    int autoNotifyMinDistance;
    int autoNotifySensitivity;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setScanSpan(int millis) {
        scanSpan = millis;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }

    public void setLocationNotify(boolean notify) {
        locationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needLocationPoiList = need;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCacheException = ignore;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setIsNeedAltitude(boolean need) {
        needAltitude = need;
    }

    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTimeInterval = minTimeInterval;
        autoNotifyMinDistance = minDistance;
        autoNotifySensitivity = sensitivity;
    }

    /**
     * Only Hight_Accuracy exists in this stub; the Baidu SDK's LocationMode also has
     * Battery_Saving and Device_Sensors.
     */
    public enum LocationMode {
        Hight_Accuracy
    }
}
