/*
 * Pairs one id string with a WDRXJAttrBean, both set by the constructor, in the same shape as
 * SingleCurtainBean.
 */
package com.brarovik.client.control.bean.curtain;

import com.brarovik.client.control.bean.BaseBean;

/**
 * 单个窗帘模板
 */
public class SingleWDRXJBean extends BaseBean {
    public String id;
    public WDRXJAttrBean attributes;

    public SingleWDRXJBean (String id, WDRXJAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
