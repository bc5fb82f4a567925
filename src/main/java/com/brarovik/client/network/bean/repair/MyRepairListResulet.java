package com.brarovik.client.network.bean.repair;

import com.brarovik.client.network.bean.myrepair.MyRepairReuslet;

/**
 * A repair order reported by the current user: the fields of MyRepairReuslet and the time it was accepted.
 */
public class MyRepairListResulet extends MyRepairReuslet {

    private long acceptTime;

    public long getAcceptTime() {
        return acceptTime;
    }
}
