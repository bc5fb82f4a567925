/*
 * Pairs a list of ids with one SingleGroupLightAttrBean, whose GRP field is a single string. Each
 * setter returns this, so calls such as setId(...).setAttributes(...) can be chained.
 */
package com.brarovik.client.control.bean.light;

import com.brarovik.client.control.bean.BaseBean;

import java.util.List;

public class SingleGroupLightBean extends BaseBean {
    private List<String> id;
    private SingleGroupLightAttrBean attributes;

    public SingleGroupLightBean(List<String> id, SingleGroupLightAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }

    public List<String> getId() {
        return id;
    }

    /**
     * The list is kept unchecked, so null or empty input is stored as it is.
     */
    public SingleGroupLightBean setId(List<String> id) {
        this.id = id;
        return this;
    }

    public SingleGroupLightAttrBean getAttributes() {
        return attributes;
    }

    public SingleGroupLightBean setAttributes(SingleGroupLightAttrBean attributes) {
        this.attributes = attributes;
        return this;
    }
}
