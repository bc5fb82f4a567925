package com.brarovik.client.control.bean.group;

import com.brarovik.client.control.bean.BaseBean;

import java.util.Map;

/**
 * Attributes of a device group command; sourceId, serialNum and requestType come from BaseBean.
 */
public class GroupAttrBean extends BaseBean {

    private String id;
    private Map<String, Object> attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
}
