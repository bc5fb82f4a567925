package com.brarovik.client.network.bean.bat;

import java.util.List;

/**
 * A page of temperature gates and the total count.
 */
public class DevicePo {

    private List<Device> data;
    private int total;

    public List<Device> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
