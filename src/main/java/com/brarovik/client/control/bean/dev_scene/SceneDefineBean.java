/*
 * Scene definition that defaults to cmd "add", logic "and" and index 1. It holds input and output
 * lists of device entries and an optional active time.
 */
package com.brarovik.client.control.bean.dev_scene;

import java.util.List;

public class SceneDefineBean {
    public String cmd = "add";
    public String logic = "and";
    public Integer index = 1;
    public int delay;
    public CircleInfo active_time;
    public String status;
    public List<SceneDeviceAttrBean> in;

    public static class CircleInfo {
        public String timer;
        public String weekday;
    }

    public List<SceneDeviceAttrBean> out;
}
