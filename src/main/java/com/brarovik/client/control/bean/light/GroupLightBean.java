/*
 * Pairs a list of ids with one MoreGroupLightAttrBean attribute set, whose GRP field holds a list
 * of strings. Each setter returns this, so calls can be chained.
 */
package com.brarovik.client.control.bean.light;

import com.brarovik.client.control.bean.BaseBean;

import java.util.List;

public class GroupLightBean extends BaseBean {
    /**
     * The constructor and setId store the caller's list as is, with no check, so it may be null or
     * empty.
     */
    private List<String> id;
    private MoreGroupLightAttrBean attributes;
    public GroupLightBean(List<String> id, MoreGroupLightAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }

    public List<String> getId() {
        return id;
    }

    public GroupLightBean setId(List<String> id) {
        this.id = id;
        return this;
    }

    public MoreGroupLightAttrBean getAttributes() {
        return attributes;
    }

    public GroupLightBean setAttributes(MoreGroupLightAttrBean attributes) {
        this.attributes = attributes;
        return this;
    }
}
