/*
 * Holds one CurtainAttrBean alongside a whole list of ids, with both fields filled by the
 * constructor from the caller's arguments.
 */
package com.brarovik.client.control.bean.curtain;

import com.brarovik.client.control.bean.BaseBean;

import java.util.List;

/**
 * 多个窗帘模板
 */
public class MoreCurtainBean extends BaseBean {
    public List<String> id;
    public CurtainAttrBean attributes;

    public MoreCurtainBean (List<String> id, CurtainAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
