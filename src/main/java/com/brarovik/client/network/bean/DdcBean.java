/*
 * Describes one record with an id, mac, ddc value, org id, time strings and status, plus a local
 * selection flag. The seven string fields come from the constructor, while the flag is separate,
 * and every setter returns this so updates can chain.
 */
package com.brarovik.client.network.bean;

public class DdcBean {
    private String id;
    private String mac;
    private String ddc;
    private String orgId;
    private String createTime;
    private String lastUpdateTime;
    private String status;

    /**
     * Not among the constructor arguments, so every new instance starts false until setChoose is
     * called.
     */
    private boolean isChoose;

    /**
     * Seven positional string arguments in field order; since all share one type, swapping two
     * compiles without error.
     */
    public DdcBean(String id, String mac, String ddc, String orgId, String createTime, String lastUpdateTime, String status) {
        this.id = id;
        this.mac = mac;
        this.ddc = ddc;
        this.orgId = orgId;
        this.createTime = createTime;
        this.lastUpdateTime = lastUpdateTime;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public DdcBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public DdcBean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getDdc() {
        return ddc;
    }

    public DdcBean setDdc(String ddc) {
        this.ddc = ddc;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public DdcBean setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DdcBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public DdcBean setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public DdcBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Unlike the other setters its parameter name differs from the field, so it assigns isChoose
     * directly.
     */
    public DdcBean setChoose(boolean choose) {
        isChoose = choose;
        return this;
    }
}
