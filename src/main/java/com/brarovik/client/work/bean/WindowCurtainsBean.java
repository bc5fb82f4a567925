/*
 * Holds curtain attribute values as public strings, one per field.
 */
package com.brarovik.client.work.bean;

public class WindowCurtainsBean {

    public String WIN;//窗帘开关
    public String LEV;//窗帘开度
    public String SAV;//是否支持能源相关数据
}
