/*
 * Has the same layout as GroupLightBean: a list of ids and one MoreGroupLightAttrBean, whose GRP
 * is a list of strings. Each setter returns this for chaining.
 */
package com.brarovik.client.control.bean.light;

import com.brarovik.client.control.bean.BaseBean;

import java.util.List;

public class MoreGroupLightBean extends BaseBean {
    private List<String> id;
    private MoreGroupLightAttrBean attributes;
    public MoreGroupLightBean(List<String> id, MoreGroupLightAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }

    public List<String> getId() {
        return id;
    }

    /**
     * The list is stored unchecked, so null and empty lists are kept as they are.
     */
    public MoreGroupLightBean setId(List<String> id) {
        this.id = id;
        return this;
    }

    public MoreGroupLightAttrBean getAttributes() {
        return attributes;
    }

    public MoreGroupLightBean setAttributes(MoreGroupLightAttrBean attributes) {
        this.attributes = attributes;
        return this;
    }
}
