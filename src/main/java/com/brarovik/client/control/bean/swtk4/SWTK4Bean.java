package com.brarovik.client.control.bean.swtk4;

/**
 * Attributes of a four-key switch; SW1 to SW4 hold the state of each key as strings.
 */
public class SWTK4Bean {
//    KEY   1为按键，0为松开
//    POS   经纬度
//    SWI   在线情况
//    TYP    是否绑定了设备
    public String SW1;
    public String SW2;
    public String SW3;
    public String SW4;
    public String KEY;
    public String POS;
    public String SWI;
    public String TYP;
}
