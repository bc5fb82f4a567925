/*
 * Pairs a list of ids with one LightAttrBean, whose GRP is a single string rather than a list.
 * Each setter returns this, so calls can be chained.
 */
package com.brarovik.client.control.bean.light;

import com.brarovik.client.control.bean.BaseBean;

import java.util.List;

public class MoreLightBean extends BaseBean {
    private List<String> id;
    private LightAttrBean attributes;

    public MoreLightBean(List<String> id, LightAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }

    public List<String> getId() {
        return id;
    }

    /**
     * No checks are made, so a null or empty list is stored as given.
     */
    public MoreLightBean setId(List<String> id) {
        this.id = id;
        return this;
    }

    public LightAttrBean getAttributes() {
        return attributes;
    }

    public MoreLightBean setAttributes(LightAttrBean attributes) {
        this.attributes = attributes;
        return this;
    }
}
