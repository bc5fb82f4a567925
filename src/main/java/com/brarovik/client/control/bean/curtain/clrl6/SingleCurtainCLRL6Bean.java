/*
 * Pairs one id with a CurtainAttrCLRL6Bean, both set by the constructor, in the same shape as
 * SingleCurtainCLPU6Bean.
 */
package com.brarovik.client.control.bean.curtain.clrl6;

import com.brarovik.client.control.bean.BaseBean;

/**
 * 单个窗帘模板
 */
public class SingleCurtainCLRL6Bean extends BaseBean {
    public String id;
    public CurtainAttrCLRL6Bean attributes;

    public SingleCurtainCLRL6Bean(String id, CurtainAttrCLRL6Bean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
