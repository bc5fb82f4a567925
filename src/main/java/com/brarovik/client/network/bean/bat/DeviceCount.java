/*
 * Data holder for a device summary: totals across all devices (count, high count, normal count and
 * a percentage) plus a list of per-device entries carrying the same kinds of figures. Both levels
 * use boxed Integer and Double and compute nothing, so the percentage is only what was stored.
 */
package com.brarovik.client.network.bean.bat;

import java.util.List;

public class DeviceCount {

    /**
     * Boxed types stay null when unset, so unboxing a missing value, e.g. int n = getAllNum(),
     * throws NullPointerException.
     */
    private Integer allNum;
    private Integer highNum;
    /**
     * The total is named normalNuml while each entry uses normalNum, so the two are filled from
     * differently named properties.
     */
    private Integer normalNuml;
    private Double percentage;

    /**
     * Null until set; the setter stores the given list reference, so later changes to that list
     * show through this object.
     */
    private List<DeviceInfo> deviceInfo;

    public Integer getAllNum() {
        return allNum;
    }

    public void setAllNum(Integer allNum) {
        this.allNum = allNum;
    }

    public Integer getHighNum() {
        return highNum;
    }

    public void setHighNum(Integer highNum) {
        this.highNum = highNum;
    }

    public Integer getNormalNuml() {
        return normalNuml;
    }

    public void setNormalNuml(Integer normalNuml) {
        this.normalNuml = normalNuml;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public List<DeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(List<DeviceInfo> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Static nested class, so entries need no enclosing DeviceCount and can be created and filled
     * on their own.
     */
    public static class DeviceInfo {

        private String deviceId;
        private String deviceName;
        private Integer allNum;
        private Integer highNum;
        private Integer normalNum;
        private Double percentage;



        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public Integer getAllNum() {
            return allNum;
        }

        public void setAllNum(Integer allNum) {
            this.allNum = allNum;
        }

        public Integer getHighNum() {
            return highNum;
        }

        public void setHighNum(Integer highNum) {
            this.highNum = highNum;
        }

        public Integer getNormalNum() {
            return normalNum;
        }

        public void setNormalNum(Integer normalNum) {
            this.normalNum = normalNum;
        }

        public Double getPercentage() {
            return percentage;
        }

        public void setPercentage(Double percentage) {
            this.percentage = percentage;
        }
    }
}
