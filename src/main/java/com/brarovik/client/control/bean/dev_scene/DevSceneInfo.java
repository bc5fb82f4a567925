/*
 * Describes one scene by its name, type, description, icon and delay, plus an optional active time
 * made of timer and weekday strings.
 */
package com.brarovik.client.control.bean.dev_scene;

public class DevSceneInfo {
    public String name;
    public String sceType;
    public String sceDesc;
    public int icon;
    public int delay;

    //时间
    public CircleInfo active_time;

    //逻辑判断
    public String logic;

    public String staus;
    public String sourceId;

    public static class CircleInfo {
        public String timer;
        public String weekday;
    }
}
