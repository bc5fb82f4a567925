package com.brarovik.client.network.bean.device;

import com.brarovik.client.work.bean.DeviceBean;

/**
 * A device found by type; the same record as DeviceBean.
 */
public class DeviceResulet extends DeviceBean {

    public DeviceResulet() {
        super(null, false, null, false, 0);
    }
}
