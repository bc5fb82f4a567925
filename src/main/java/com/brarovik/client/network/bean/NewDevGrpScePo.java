package com.brarovik.client.network.bean;

import java.util.List;

/**
 * A device group shown as a scene, with the state of each device.
 */
public class NewDevGrpScePo {

    private String name;
    private List<NewDGPo> devStatus;

    public String getName() {
        return name;
    }

    public List<NewDGPo> getDevStatus() {
        return devStatus;
    }
}
