/*
 * Holds one GRP string and one WIN string, with no LEV, unlike MoreGroupCurtainAttrBean.
 */
package com.brarovik.client.control.bean.curtain;

public class SingleGroupCurtainAttrBean {
    public String GRP;
    public String WIN;
}
