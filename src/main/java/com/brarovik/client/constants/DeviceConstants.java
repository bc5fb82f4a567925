/*
 * Fixed strings for smart-home devices, in three groups: device names, device type codes and
 * device state values. The type group gives several devices two different codes, so one kind of
 * device can match more than one constant here. All values are compared as exact strings, so case
 * and spelling must match the data exactly.
 */
package com.brarovik.client.constants;

public class DeviceConstants {
    /**
     * 设备名称
     */
    public static final String DEVICE_AIR = "智能温控器";
    public static final String DEVICE_INFRARED = "红外转发控制器";
    public static final String DEVICE_WIRELESS_SWITCH = "无线开关";
    public static final String DEVICE_DOOR_AND_WINDOW = "门窗感应器";
    public static final String DEVICE_WATER = "水浸探测器";
    public static final String DEVICE_PM25 = "PM2.5 温湿度传感器";
    public static final String DEVICE_SMOKE = "烟雾探测器";
    /**
     * From here through DEVICE_SINGLE_SWITCH the names are English identifiers, not Chinese
     * labels. DEVICE_OUTLET and DEVICE_PANEL return to Chinese labels, and the last three are
     * English again.
     */
    public static final String DEVICE_MICROWAVE = "peopleSensor";
    public static final String DEVICE_HUMITURE = "humitureSensor";
    public static final String DEVICE_INFRARED_HUMAN = "infraredSensor";
    public static final String DEVICE_SWITCH_CURTAIN = "glystro";
    public static final String DEVICE_SINGLE_SWITCH = "oneswi";
    public static final String DEVICE_OUTLET = "智能计量插座";
    public static final String DEVICE_PANEL = "四键面板";
    public static final String DEVICE_CURTAIN = "curtain";
    public static final String DEVICE_LIGHT = "light";
    public static final String DEVICE_SIX_CONTROL = "sixControl";


    /**
     * 设备类型
     */
    public static final String DEVICE_TYPE_WIFI = "wirelessswi"; //wifi设备
    public static final String DEVICE_TYPE_AIR = "AD-TPC"; //智能温控器
    /**
     * Per their comments, this code and DEVICE_TYPE_AIR both mean a temperature controller. The
     * same pairing holds for INFRARED and INFRARED1, and for PANEL and PANEL1.
     */
    public static final String DEVICE_TYPE_AIR1 = "tempControl"; //温度控制器
    public static final String DEVICE_TYPE_INFRARED = "IR-BYT";//红外转发控制器
    public static final String DEVICE_TYPE_INFRARED1 = "infraredForward";//红外转发控制器
    public static final String DEVICE_TYPE_MICROWAVE = "SS-PMW";//微波探测器
    public static final String DEVICE_TYPE_DOORWINDOW = "doorSener";//门窗开关
    public static final String DEVICE_TYPE_WATER = "waterSensor";//水浸
    /**
     * This type code is the string "PM2.5", which is also the start of DEVICE_PM25's name. A check
     * that looks only at a prefix could confuse the two.
     */
    public static final String DEVICE_TYPE_TEMPHUM = "PM2.5"; //温湿度传感器
    public static final String DEVICE_TYPE_SOMKE = "smokeSensor"; //烟雾传感器
    /**
     * This is a separate code from DEVICE_TYPE_TEMPHUM, although both comments describe
     * temperature-humidity sensing.
     */
    public static final String DEVICE_TYPE_HUMITURE = "SS-THS";//温湿度探测器
    public static final String DEVICE_TYPE_INFRARED_HUMAN = "SS-PIR";//红外人体探测器
    public static final String DEVICE_TYPE_SOCKET = "socket";//智能计量插座
    public static final String DEVICE_TYPE_PANEL = "SW-TK4";//四键面板
    public static final String DEVICE_TYPE_PANEL1 = "fourKeyPanel";//四键面板
    public static final String DEVICE_TYPE_LIGHT = "LT-CTM";
    /**
     * The two curtain codes and CL-RL6 below are model-style strings with hyphens, like AD-TPC and
     * SW-TK4 above. The key-panel codes after them are camel-case words.
     */
    public static final String DEVICE_TYPE_CURTAIN_WDRXJ = "WD-RXJ";
    public static final String DEVICE_TYPE_CURTAIN_CLPU6 = "CL-PU6";
    public static final String DEVICE_TYPE_CLRL6 = "CL-RL6";
    public static final String DEVICE_TYPE_ONEKEY_PANEL = "oneKeyPanel";
    public static final String DEVICE_TYPE_TWOKEY_PANEL = "twoKeyPanel";
    public static final String DEVICE_TYPE_THREEKEY_PANEL = "threeKeyPanel";

    /**
     * 设备状态
     */
    public static final String ON = "ON";
    public static final String OFF = "OFF";
    public static final String OPEN = "OPEN";//打开
    public static final String CLOSE = "CLOSE";//关闭
    public static final String NO = "NO";
    public static final String YES = "YES";
    public static final String AUTO = "AUTO";
    public static final String AIR = "AIR";
    public static final String MOVE = "MOVE";//移动人形
    public static final String COOL = "COOL";//制冷
    public static final String HOT = "HOT";//加热
    public static final String LOW = "LOW";//低档
    public static final String MID = "MID";//中档
    public static final String HIGH = "HIGH";//高档




}
