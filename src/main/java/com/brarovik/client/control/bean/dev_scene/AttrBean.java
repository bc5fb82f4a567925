/*
 * Broad attribute set that mixes fields for several device kinds. Every field is a String except
 * CTM and LEV, which are nullable Integers, so an unset value stays null.
 */
package com.brarovik.client.control.bean.dev_scene;

public class AttrBean {
    public String TYP;
    public String KEY;
    public String NAM;
    public String MAC;
    public String CHK;
    public Integer CTM;
    public String POS;
    public String AIF;
    public Integer LEV;
    public String GRP;
    public String ADD;
    public String SAV;
    public String LIVE;

    /**
     *WAVE设备用的属性
     */
    public String PIR;
    /**
     * operator sits beside PIR for WAVE devices; WaveAttrBean carries the same pair.
     */
    public String operator;

    /**
     * 灯用的属性
     */
    public String SWI;

    /**
     * 窗帘设备用的属性
     */
    public String WIN;

    /**
     * 2路灯设备用的属性
     */
    public String SW1;
    public String SW2;
}
