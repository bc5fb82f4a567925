package com.brarovik.client.network.bean;

import com.brarovik.client.work.bean.DeviceBean;

/**
 * A device of the device lists; the same record as DeviceBean.
 */
public class DevInfo extends DeviceBean {

    public DevInfo() {
        super(null, false, null, false, 0);
    }
}
