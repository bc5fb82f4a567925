/*
 * Attribute set with TYP and GRP plus eighteen strings grouped as PW, PS and SW triples numbered
 * from six down to one; every field is a nullable String.
 */
package com.brarovik.client.control.bean.curtain.clpu6;

public class CurtainAttrCLPU6Bean {
    public String TYP;
    public String GRP;

    /**
     * 窗帘设备用的属性
     * */
    public String PW6;
    public String PS6;
    public String SW6;
    public String PW5;
    public String PS5;
    public String SW5;
    public String PW4;
    public String PS4;
    public String SW4;
    public String PW3;
    public String PS3;
    public String SW3;
    public String PW2;
    public String PS2;
    public String SW2;
    public String PW1;
    public String PS1;
    public String SW1;
}
