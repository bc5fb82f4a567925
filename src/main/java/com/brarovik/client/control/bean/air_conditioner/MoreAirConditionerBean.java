/*
 * Request bean that addresses several devices at once, where a list of id strings shares one
 * MoreAirConditionerAttrBean attribute set.
 */
package com.brarovik.client.control.bean.air_conditioner;

import com.brarovik.client.control.bean.BaseBean;

import java.util.List;

public class MoreAirConditionerBean extends BaseBean {
    public List<String> id;
    public MoreAirConditionerAttrBean attributes;

    public MoreAirConditionerBean(List<String> id, MoreAirConditionerAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
