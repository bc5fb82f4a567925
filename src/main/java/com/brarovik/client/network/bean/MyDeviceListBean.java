/*
 * Holds one device-list response: a public list of DeviceBean entries and an int total count.
 */
package com.brarovik.client.network.bean;

import com.brarovik.client.work.bean.DeviceBean;

import java.util.List;

/**
 * 我的设备列表获取返回
 */
public class MyDeviceListBean {
    public List<DeviceBean> data;
    public int totalCount;
}
