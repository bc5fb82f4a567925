/*
 * Targets one curtain with a single id string and a CurtainAttrBean; the constructor fills both
 * fields.
 */
package com.brarovik.client.control.bean.curtain;

import com.brarovik.client.control.bean.BaseBean;

/**
 * 单个窗帘模板
 */
public class SingleCurtainBean extends BaseBean {
    public String id;
    public CurtainAttrBean attributes;

    public SingleCurtainBean (String id, CurtainAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
