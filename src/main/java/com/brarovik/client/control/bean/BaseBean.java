/*
 * Holds the request id, serial number and request type that the device request beans inherit, with
 * setters that return this so calls can chain.
 */
package com.brarovik.client.control.bean;

public class BaseBean {
    /**
     * 请求id
     */
    private String sourceId;
    /**
     * 递增序号
     */
    private int serialNum;
    /**
     * 请求类型
     */
    private String requestType;

    public BaseBean() {
        this.sourceId = sourceId;
        this.serialNum = serialNum;
        this.requestType = requestType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public BaseBean setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public int getSerialNum() {
        return serialNum;
    }

    /**
     * The setters return BaseBean, so a chain begun on a subclass carries on as BaseBean and needs
     * a cast to reach subclass fields.
     */
    public BaseBean setSerialNum(int serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public String getRequestType() {
        return requestType;
    }

    public BaseBean setRequestType(String requestType) {
        this.requestType = requestType;
        return this;
    }
}
