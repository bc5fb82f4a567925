/*
 * Pairs an id list with one CurtainAttrBean; the constructor sets only attributes, so id stays
 * null until assigned directly.
 */
package com.brarovik.client.control.bean.curtain;

import com.brarovik.client.control.bean.BaseBean;

import java.util.List;

/**
 * 组窗帘模板
 */
public class GroupCurtainBean extends BaseBean {
    public List<String> id;
    public CurtainAttrBean attributes;

    public GroupCurtainBean (CurtainAttrBean attributes) {
        this.attributes = attributes;
    }
}
