/*
 * Pairs a single string id, rather than a list, with one LightAttrBean attribute set. Each setter
 * returns this, so calls can be chained.
 */
package com.brarovik.client.control.bean.light;

import com.brarovik.client.control.bean.BaseBean;

public class SingleLightBean extends BaseBean {
    private String id;
    private LightAttrBean attributes;

    public SingleLightBean(String id, LightAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is stored without checks, so it may be null.
     */
    public SingleLightBean setId(String id) {
        this.id = id;
        return this;
    }

    public LightAttrBean getAttributes() {
        return attributes;
    }

    public SingleLightBean setAttributes(LightAttrBean attributes) {
        this.attributes = attributes;
        return this;
    }
}
