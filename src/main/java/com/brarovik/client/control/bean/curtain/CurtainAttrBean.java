/*
 * Holds three public curtain attributes: GRP and TYP as strings, and LEV as a nullable Integer.
 */
package com.brarovik.client.control.bean.curtain;

public class CurtainAttrBean {
    public String GRP;
    public Integer LEV;
    public String TYP;
}
