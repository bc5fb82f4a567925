/*
 * Pairs a list of SceneDeviceAttrBean entries with an int type, and the constructor stores the
 * list reference exactly as it was given.
 */
package com.brarovik.client.event;

import com.brarovik.client.control.bean.dev_scene.SceneDeviceAttrBean;

import java.util.List;

public class DeviceCndEvent {
    public List<SceneDeviceAttrBean> devices;
    public int type;

    public DeviceCndEvent(List<SceneDeviceAttrBean> devices, int type) {
        this.devices = devices;
        this.type = type;
    }
}
