/*
 * Holds TYP and GRP, six numbered SW strings and a separate SWI string, all as plain public
 * fields.
 */
package com.brarovik.client.control.bean.curtain.clrl6;

public class CurtainAttrCLRL6Bean {
    public String TYP;
    public String GRP;

    /**
     * 窗帘设备用的属性
     * */
    public String SW6;
    public String SW5;
    public String SW4;
    public String SW3;
    public String SW2;
    public String SW1;
    public String SWI;

}
