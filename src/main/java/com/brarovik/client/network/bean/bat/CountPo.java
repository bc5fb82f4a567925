package com.brarovik.client.network.bean.bat;

import java.util.List;

/**
 * A page of temperature records and the total count.
 */
public class CountPo {

    private int count;
    private List<DevFaceInfo> info;

    public int getCount() {
        return count;
    }

    public List<DevFaceInfo> getInfo() {
        return info;
    }
}
