/*
 * Serializable data holder for one device, filled by Gson from the device JSON that
 * AirConditionControlActivity receives and read through its getters. Most fields are plain get/set
 * pairs, and several setters return the bean so calls can be chained. Some fields have two
 * accessor pairs under different names, such as nam through getName and getNam, or typ through
 * getType and getTyp. Either pair reads and writes the same field, so a value set through one is
 * seen by the other.
 */
package com.brarovik.client.work.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable {

    private String id;
    private String nam;
    private String live;
    private String typ;
    private String addr;
    /**
     * Holds JSON text rather than a decoded object; AirConditionControlActivity parses it a second
     * time into AttrBean.
     */
    private String attrs;
    private boolean isHavePerson;
    private boolean isUp;
    private String mac;
    private String sourceId;
    /**
     * lev, brightness and colorTemperature are Integer, so they stay null until set, unlike
     * status, which starts at 0.
     */
    private Integer lev;
    private int status;
    private Integer brightness;

    public Integer getLev() {
        return lev;
    }

    public void setLev(Integer lev) {
        this.lev = lev;
    }

    private Integer colorTemperature;

    public String getGrp() {
        return grp;
    }

    public void setGrp(String grp) {
        this.grp = grp;
    }

    private String grp;
    private String orgId;
    private boolean isChoose;

    public boolean isOpen() {
        return isOpen;
    }

    private boolean isOpen;
    private int minType;

    /**
     * setType writes typ, so getType and getTyp both return the type given here; fields this
     * constructor does not set keep their defaults of null, false or 0.
     */
    public DeviceBean(String name, boolean isChoose, String type, boolean isOpen, int minType) {
        this.nam = name;
        this.isChoose = isChoose;
        setType(type);
        this.isOpen = isOpen;
        this.minType = minType;
    }

    // The display name shares its field with "nam"
    public String getName() {
        return nam;
    }

    /**
     * Writes nam, the same field setNam writes, and returns the bean for chaining.
     */
    public DeviceBean setName(String name) {
        this.nam = name;
        return this;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public DeviceBean setChoose(boolean choose) {
        isChoose = choose;
        return this;
    }


    public String getType() {
        return typ;
    }

    public DeviceBean setType(String type) {
        this.typ = type;
        return this;
    }

    public DeviceBean setOpen(boolean open) {
        isOpen = open;
        return this;
    }

    public int getMinType() {
        return minType;
    }

    public DeviceBean setMinType(int minType) {
        this.minType = minType;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public Integer getColorTemperature() {
        return colorTemperature;
    }

    /**
     * This overload returns void. A call with an int argument such as setColorTemperature(4000)
     * picks it over the chaining Integer overload below, while an Integer argument picks the
     * Integer one, which also accepts null.
     */
    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public DeviceBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getNam() {
        return nam;
    }

    public DeviceBean setNam(String nam) {
        this.nam = nam;
        return this;
    }

    public String getTyp() {
        return typ;
    }

    public DeviceBean setTyp(String typ) {
        this.typ = typ;
        return this;
    }

    public String getAttrs() {
        return attrs;
    }

    public DeviceBean setAttrs(String attrs) {
        this.attrs = attrs;
        return this;
    }

    public DeviceBean setColorTemperature(Integer colorTemperature) {
        this.colorTemperature = colorTemperature;
        return this;
    }

    /**
     * getIsHavePerson and isHavePerson read the same flag, and setIsHavePerson and setHavePerson
     * both write it and return the bean.
     */
    public boolean getIsHavePerson() {
        return isHavePerson;
    }

    public DeviceBean setIsHavePerson(boolean haveperson) {
        isHavePerson = haveperson;
        return this;
    }

    public boolean isHavePerson() {
        return isHavePerson;
    }

    public DeviceBean setHavePerson(boolean havePerson) {
        isHavePerson = havePerson;
        return this;
    }

    public boolean isUp() {
        return isUp;
    }

    public DeviceBean setUp(boolean up) {
        isUp = up;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
