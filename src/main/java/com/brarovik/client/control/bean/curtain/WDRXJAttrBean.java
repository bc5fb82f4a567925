/*
 * Holds two string attributes, WIN and TYP, which SingleWDRXJBean carries.
 */
package com.brarovik.client.control.bean.curtain;

public class WDRXJAttrBean {
    public String WIN;
    public String TYP;
}
