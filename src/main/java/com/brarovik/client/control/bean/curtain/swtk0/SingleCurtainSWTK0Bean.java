/*
 * Pairs one id with a CurtainAttrSWTK0Bean through the constructor; it is the SWTK0 form of the
 * single-target curtain beans.
 */
package com.brarovik.client.control.bean.curtain.swtk0;

import com.brarovik.client.control.bean.BaseBean;

/**
 * 单个窗帘模板
 */
public class SingleCurtainSWTK0Bean extends BaseBean {
    public String id;
    public CurtainAttrSWTK0Bean attributes;

    public SingleCurtainSWTK0Bean (String id, CurtainAttrSWTK0Bean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
