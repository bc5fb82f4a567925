/*
 * Pairs one id with a CurtainAttrCLPU6Bean through the constructor; it is the CLPU6 counterpart of
 * SingleCurtainBean.
 */
package com.brarovik.client.control.bean.curtain.clpu6;

import com.brarovik.client.control.bean.BaseBean;

/**
 * 单个窗帘模板
 */
public class SingleCurtainCLPU6Bean extends BaseBean {
    public String id;
    public CurtainAttrCLPU6Bean attributes;

    public SingleCurtainCLPU6Bean(String id, CurtainAttrCLPU6Bean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
