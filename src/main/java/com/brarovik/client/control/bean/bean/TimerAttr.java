/*
 * Plain data holder for a timer entry: index, status, command and logic strings, outputs as
 * free-form maps, and weekday/time inputs.
 */
package com.brarovik.client.control.bean.bean;

import java.util.List;
import java.util.Map;

public class TimerAttr {
    public long index;
    public String status;
    public String cmd;
    public String logic;

    public List<Map<String, Object>> out;
    public List<In> in;

    public static class In {
        public String weekday;
        public String time;
    }
}
